/*
 * Checks two helpers of GenericMethodes. The stored server URL reads as an empty string before
 * anything is written, and a new instance sees it once writePreference returns true.
 * verifierConnexion returns true only when an active network exists and is connected.
 */
package ma.ircam.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class GenericMethodesTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void keepsTheServerUrl() {
		GenericMethodes gen = new GenericMethodes();
		assertEquals("", gen.readPreference(ctx));
		assertTrue(gen.writePreference("http://127.0.0.1/termes", ctx));
		assertEquals("http://127.0.0.1/termes", new GenericMethodes().readPreference(ctx));
	}

	@Test
	public void connectedOnlyWithAnActiveConnectedNetwork() {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Three cases: no active network, then a disconnected Wi-Fi network marked available, then
		// a connected one. Only the last must pass.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(GenericMethodes.verifierConnexion(ctx));
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(GenericMethodes.verifierConnexion(ctx));
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(GenericMethodes.verifierConnexion(ctx));
	}
}

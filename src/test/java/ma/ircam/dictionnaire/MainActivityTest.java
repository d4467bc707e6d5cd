/*
 * Tests the home screen and provides the two helpers every screen test starts from. open runs the
 * home activity, clicks a button and checks which class the captured intent names. It then builds
 * that activity from the same intent, so the screen under test gets exactly what home sent.
 * checkShareAndSave covers the share button and the menu's save and share items, and each caller
 * passes its own menu resource.
 */
package ma.ircam.dictionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the home screen, presses one of its buttons and starts the screen it asks for. */
	static <T extends Activity> T open(int button, Class<T> screen) {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		home.findViewById(button).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		// Checking the class here makes a miswired button fail as a wrong name, not as a later
		// cast or lookup error.
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	/** Presses share, then the menu's save and share, and checks the message and both choosers. */
	static void checkShareAndSave(Activity screen, int menuRes) {
		screen.findViewById(R.id.btshare).performClick();
		checkChooser(shadowOf(screen).getNextStartedActivity());
		// A PopupMenu supplies a real Menu to inflate into, because the test calls
		// onOptionsItemSelected directly instead of opening the options menu.
		Menu menu = new PopupMenu(screen, null).getMenu();
		screen.getMenuInflater().inflate(menuRes, menu);
		screen.onOptionsItemSelected(menu.findItem(R.id.action_save));
		assertEquals("Enregistrer dans liste favoris ", ShadowToast.getTextOfLatestToast());
		screen.onOptionsItemSelected(menu.findItem(R.id.action_share));
		checkChooser(shadowOf(screen).getNextStartedActivity());
	}

	private static void checkChooser(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Lien de télécharger Lexam", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("LEXAM"));
	}

	private static float titleSize(MainActivity home) {
		TextView title = home.findViewById(R.id.texttif);
		// Dividing the pixel size by scaledDensity gives sp, so the asserts compare against the
		// layout's sp values with 0.5 of tolerance.
		return title.getTextSize() / home.getResources().getDisplayMetrics().scaledDensity;
	}

	@Test
	public void launcherStartsHomeScreen() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);
		MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// With the default qualifiers the title measures 28 sp.
		assertEquals(28f, titleSize(home), 0.5f);
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp-mdpi")
	public void largeScreenTakesHdpiLayout() {
		assertEquals(44f, titleSize(Robolectric.setupActivity(MainActivity.class)), 0.5f);
	}

	@Test
	public void languageButtonsOpenTheirScreens() {
		int[] buttons = { R.id.btar, R.id.btzgh, R.id.btfr };
		Class<?>[] screens = { ActivityAR.class, ActivityZgh.class, ActivityFr.class };
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
			// The shadow keeps only the last pending transition, so the slide_down enter animation
			// is checked inside the loop after each button.
			assertEquals(R.anim.slide_down, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
		}
	}

	@Test
	public void homeSharesAndSaves() {
		checkShareAndSave(Robolectric.setupActivity(MainActivity.class), R.menu.main);
	}
}

/*
 * Drives the Arabic search screen through the helpers of ActivityFrTest and MainActivityTest. Each
 * test opens the screen from its home button, then either types into the shared search field and
 * reads back the result list and latest toast, or switches locale and checks the field's
 * alignment. In the expected row, the Arabic text comes second with two leading spaces and the
 * French word third.
 */
package ma.ircam.dictionnaire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static ma.ircam.dictionnaire.ActivityFrTest.AM;
import static ma.ircam.dictionnaire.ActivityFrTest.AR;

import android.view.Gravity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ActivityARTest {

	@Test
	public void arabicWordFindsItsTerms() {
		ActivityAR ar = MainActivityTest.open(R.id.btar, ActivityAR.class);
		ActivityFrTest.search(ar, 0, AR);
		assertEquals(2, ActivityFrTest.results(ar));
		assertArrayEquals(new String[] { AM, "  " + AR, "Chronologique",
				"/ \u0627\u0633\u0646\u0643\u0648\u062f\u0627\u0646 /" }, ActivityFrTest.row(ar, 0));
	}

	@Test
	public void noMatchAndBlankSayItInArabic() {
		ActivityAR ar = MainActivityTest.open(R.id.btar, ActivityAR.class);
		ActivityFrTest.search(ar, 0, "Chronologique");
		// A French word typed on this screen finds nothing, so the no-match toast appears; a
		// single space then counts as blank and gives the second toast.
		assertEquals("\u0644\u0627 \u0648\u062c\u0648\u062f  \u0643\u0644\u0645\u0629 \u0641\u064a \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a",
				ShadowToast.getTextOfLatestToast());
		ActivityFrTest.search(ar, 0, " ");
		assertEquals("\u0627\u0644\u0631\u062c\u0627\u0621 \u0625\u062f\u062e\u0627\u0644 \u0643\u0644\u0645\u0629 \u0627\u0644\u0628\u062d\u062b",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void setLocaleSwitchesLanguageAndAlignment() {
		ActivityAR ar = MainActivityTest.open(R.id.btar, ActivityAR.class);
		TextView field = ar.findViewById(R.id.autoCompletemotarab);
		// setLocale maps 1 to Arabic with the field right-aligned, 2 to English with it
		// left-aligned, and 3 to French. The checks read both the default Locale and the
		// resources' configuration.
		ar.setLocale(1);
		assertEquals("ar", Locale.getDefault().getLanguage());
		assertEquals("ar", ar.getResources().getConfiguration().locale.getLanguage());
		assertEquals(Gravity.RIGHT, field.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		ar.setLocale(2);
		assertEquals("en", Locale.getDefault().getLanguage());
		assertEquals(Gravity.LEFT, field.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		ar.setLocale(3);
		assertEquals("fr", Locale.getDefault().getLanguage());
	}

	@Test
	public void sharesAndSaves() {
		MainActivityTest.checkShareAndSave(MainActivityTest.open(R.id.btar, ActivityAR.class), R.menu.activity_ar);
	}
}

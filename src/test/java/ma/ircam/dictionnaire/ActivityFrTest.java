/*
 * Exercises the French search screen and holds the helpers the other screen tests reuse. search
 * sets the domain spinner, types a word and presses the search button, while results and row read
 * the list's adapter. AR and AM are the Arabic and Amazigh texts expected for the Chronologique
 * term in every screen test. Each test opens a fresh screen through MainActivityTest.open, so list
 * contents and toasts on one screen do not leak into the next.
 */
package ma.ircam.dictionnaire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityFrTest {
	static final String AR = "\u0645\u062a\u0633\u0644\u0633\u0644";
	static final String AM = "\u2d30\u2d59\u2d4f\u2d3d\u2d53\u2d37\u2d30\u2d4f";

	/** Types the word, picks the domain and presses btSearch. */
	static void search(android.app.Activity screen, int domain, String word) {
		((Spinner) screen.findViewById(R.id.spinner1)).setSelection(domain);
		// Idling the main looper here lets selection callbacks posted to the main thread run
		// before the word is typed and the search triggered.
		shadowOf(Looper.getMainLooper()).idle();
		((TextView) screen.findViewById(R.id.autoCompletemotarab)).setText(word);
		screen.findViewById(R.id.btSearch).performClick();
	}

	/** The texts of result row i: Amazigh, textfrancais, textArabe, transliteration. */
	static String[] row(android.app.Activity screen, int i) {
		ListView list = screen.findViewById(R.id.listView1);
		// Calling getView with no recycled view builds a fresh row for index i, whether or not the
		// list has laid that row out.
		View row = list.getAdapter().getView(i, null, list);
		// The order of these ids fixes the order of the returned array, and the array comparisons
		// in all three screen tests rely on it.
		int[] ids = { R.id.textamazighe, R.id.textfrancais, R.id.textArabe, R.id.textTranslate };
		String[] texts = new String[ids.length];
		for (int k = 0; k < ids.length; k++)
			texts[k] = ((TextView) row.findViewById(ids[k])).getText().toString();
		return texts;
	}

	static int results(android.app.Activity screen) {
		return ((ListView) screen.findViewById(R.id.listView1)).getAdapter().getCount();
	}

	@Test
	public void searchListsTermsOfTheDomain() {
		ActivityFr fr = MainActivityTest.open(R.id.btfr, ActivityFr.class);
		// The spinner holds 36 domains; index 0 returns both Chronologique terms, index 31 also
		// returns two, and index 33 returns none.
		assertEquals(36, ((Spinner) fr.findViewById(R.id.spinner1)).getCount());
		search(fr, 0, "Chronologique");
		assertEquals(2, results(fr));
		assertArrayEquals(new String[] { AM, "Chronologique", AR, "/ asnkudan /" }, row(fr, 0));
		// tableRow4 stays hidden after a hit and becomes visible only when a search finds nothing,
		// as the index 33 case below shows.
		assertEquals(View.INVISIBLE, fr.findViewById(R.id.tableRow4).getVisibility());

		ActivityFr media = MainActivityTest.open(R.id.btfr, ActivityFr.class);
		search(media, 31, "Chronologique");
		assertEquals(2, results(media));

		ActivityFr sport = MainActivityTest.open(R.id.btfr, ActivityFr.class);
		search(sport, 33, "Chronologique");
		assertEquals("Le mot entrée n'existe pas dans la base", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, sport.findViewById(R.id.tableRow4).getVisibility());
	}

	@Test
	public void blankWordAsksForOne() {
		ActivityFr fr = MainActivityTest.open(R.id.btfr, ActivityFr.class);
		search(fr, 0, "  ");
		assertEquals("Veuillez taper un mot à chercher", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, fr.findViewById(R.id.tableRow4).getVisibility());
	}

	@Test
	public void pickingASuggestionListsItsTerms() {
		ActivityFr fr = MainActivityTest.open(R.id.btfr, ActivityFr.class);
		AutoCompleteTextView field = fr.findViewById(R.id.autoCompletemotarab);
		// Typing a prefix and idling lets the filter fill the dropdown; picking position 1
		// completes the field to Chronologique1 and runs a search with one result.
		field.setText("Chrono");
		shadowOf(Looper.getMainLooper()).idle();
		field.showDropDown();
		shadowOf(Looper.getMainLooper()).idle();
		field.setListSelection(1);
		field.performCompletion();
		assertEquals("Chronologique1", field.getText().toString());
		assertEquals(1, results(fr));
	}

	@Test
	public void tappingAResultShowsItsAmazighWord() {
		ActivityFr fr = MainActivityTest.open(R.id.btfr, ActivityFr.class);
		search(fr, 0, "Chronologique");
		ListView list = fr.findViewById(R.id.listView1);
		// Clicking row 1 (position 1, id 1) should toast that row's Amazigh text, which is
		// expected to equal AM.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		assertEquals("index selectionee value  " + AM, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void requestPageOpensOrSaysThereIsNoBrowser() {
		ActivityFr fr = MainActivityTest.open(R.id.btfr, ActivityFr.class);
		fr.findViewById(R.id.btenvoyer).performClick();
		Intent page = shadowOf(fr).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://tal.lexique.example/conference/tal/demande.php", page.getDataString());

		// With checkActivities on, the shadow starts only intents that resolve to a registered
		// activity. The second click therefore reaches the no-browser toast, and the screen stays
		// open.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		fr.findViewById(R.id.btenvoyer).performClick();
		assertEquals("No application can handle this request, Please install a webbrowser", ShadowToast.getTextOfLatestToast());
		assertFalse(fr.isFinishing());
	}

	@Test
	public void sharesAndSaves() {
		MainActivityTest.checkShareAndSave(MainActivityTest.open(R.id.btfr, ActivityFr.class), R.menu.activity);
	}
}

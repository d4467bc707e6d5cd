/*
 * Tests the Amazigh screen, whose search field is edited through an on-screen Tifinagh
 * KeyboardView. press finds a key by its first code and sends a touch down and up at the key's
 * centre, so input goes through the view's own touch handling. pressBack sends a full back key
 * down and up pair. Search, row and sharing checks reuse the helpers of ActivityFrTest and
 * MainActivityTest.
 */
package ma.ircam.dictionnaire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ma.ircam.dictionnaire.ActivityFrTest.AM;
import static ma.ircam.dictionnaire.ActivityFrTest.AR;
import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityZghTest {

	@Test
	public void amazighWordFindsItsTerms() {
		ActivityZgh zgh = MainActivityTest.open(R.id.btzgh, ActivityZgh.class);
		ActivityFrTest.search(zgh, 0, AM);
		assertEquals(2, ActivityFrTest.results(zgh));
		assertArrayEquals(new String[] { AM, "Chronologique", "  " + AR, "/ asnkudan /" }, ActivityFrTest.row(zgh, 0));
		// A two-letter prefix that matches no term gives the no-match toast, and an empty string
		// gives the blank toast, both in this screen's own wording.
		ActivityFrTest.search(zgh, 0, "\u2d30\u2d4e");
		assertEquals("isfka yuran", ShadowToast.getTextOfLatestToast());
		ActivityFrTest.search(zgh, 0, "");
		assertEquals("kcm taguri", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void domainSpinnerShowsTifinaghLabels() {
		Spinner spinner = MainActivityTest.open(R.id.btzgh, ActivityZgh.class).findViewById(R.id.spinner1);
		assertEquals(36, spinner.getCount());
		View first = spinner.getAdapter().getView(0, null, spinner);
		// The spinner rows use a custom layout, and their Tifinagh label sits in the mylistspinner
		// text view.
		assertEquals("\u2d30\u2d3d\u2d3d\u2d6f", ((TextView) first.findViewById(R.id.mylistspinner)).getText().toString());
	}

	private static void press(KeyboardView keyboardView, int code) {
		for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) {
			if (key.codes[0] != code)
				continue;
			// Key coordinates are relative to the keyboard's content area, so the padding is
			// added; aiming at the centre keeps the touch off neighbouring keys.
			float x = keyboardView.getPaddingLeft() + key.x + key.width / 2f;
			float y = keyboardView.getPaddingTop() + key.y + key.height / 2f;
			long t = SystemClock.uptimeMillis();
			keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
			// The up event comes 50 ms after the down, and idling afterwards runs any messages the
			// keyboard posts in response.
			keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
			shadowOf(Looper.getMainLooper()).idle();
			return;
		}
		// A missing code fails the test, so a changed layout cannot silently turn a press into a
		// no-op.
		throw new AssertionError("no key " + code);
	}

	@Test
	public void tifinaghKeyboardEditsTheField() {
		ActivityZgh zgh = MainActivityTest.open(R.id.btzgh, ActivityZgh.class);
		KeyboardView keyboard = zgh.findViewById(R.id.keyboardview);
		EditText field = zgh.findViewById(R.id.autoCompletemotarab);
		// The keyboard starts gone and appears only once the field takes focus.
		assertEquals(View.GONE, keyboard.getVisibility());
		field.requestFocus();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, keyboard.getVisibility());

		press(keyboard, 0x2d30);
		press(keyboard, 0x2d59);
		press(keyboard, 0x2d4f);
		assertEquals("\u2d30\u2d59\u2d4f", field.getText().toString());
		press(keyboard, 55002);
		press(keyboard, 55002);
		// -5 is Keyboard.KEYCODE_DELETE. After the two presses of 55002, this delete must remove
		// only the first of the three letters.
		press(keyboard, -5);
		assertEquals("\u2d59\u2d4f", field.getText().toString());
		press(keyboard, 55004);
		press(keyboard, 0x2d30);
		press(keyboard, 55001);
		press(keyboard, 0x2d62);
		// The expected text puts the 0x2d62 letter at the start and the 0x2d30 letter at the end,
		// around the two letters left from before.
		assertEquals("\u2d62\u2d59\u2d4f\u2d30", field.getText().toString());
		press(keyboard, 55003);
		assertEquals(2, field.getSelectionStart());
		press(keyboard, 55006);
		assertEquals("", field.getText().toString());

		// -3 is Keyboard.KEYCODE_CANCEL; here it hides the keyboard, and a click on the field
		// brings it back.
		press(keyboard, -3);
		assertEquals(View.GONE, keyboard.getVisibility());
		field.performClick();
		assertEquals(View.VISIBLE, keyboard.getVisibility());
	}

	private static void pressBack(ActivityZgh zgh) {
		zgh.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		zgh.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backHidesTheKeyboardBeforeLeaving() {
		ActivityZgh zgh = MainActivityTest.open(R.id.btzgh, ActivityZgh.class);
		KeyboardView keyboard = zgh.findViewById(R.id.keyboardview);
		zgh.findViewById(R.id.autoCompletemotarab).performClick();
		assertTrue(keyboard.isShown());
		// The first back only hides the open keyboard and keeps the screen; the second, with the
		// keyboard gone, finishes the activity.
		pressBack(zgh);
		assertEquals(View.GONE, keyboard.getVisibility());
		assertFalse(zgh.isFinishing());
		pressBack(zgh);
		assertTrue(zgh.isFinishing());
	}

	@Test
	public void sharesAndSaves() {
		MainActivityTest.checkShareAndSave(MainActivityTest.open(R.id.btzgh, ActivityZgh.class), R.menu.activity_zgh);
	}
}

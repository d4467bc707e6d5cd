/*
 * Drives an on-screen KeyboardView in an activity in place of the system soft keyboard for
 * registered AutoCompleteTextView fields. The constructor binds the view to a keyboard layout and
 * listener and hides the system keyboard for the window; registerAutoCompleteTextView then wires
 * each field so focus, clicks and touches show or hide the custom keyboard. Key presses reach the
 * anonymous listener, which acts on whichever view currently has window focus rather than on a
 * stored field.
 */
package ma.ircam.clavier;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

public class CustomKeyboardAuto {

    private KeyboardView mKeyboardView;
    private Activity mHostActivity;

    /**
     * viewid must name a KeyboardView in the host's current layout; if findViewById returns null,
     * the next call fails with a NullPointerException during construction.
     */
    public CustomKeyboardAuto(Activity host, int viewid, int layoutid) {
        mHostActivity = host;
        mKeyboardView = (KeyboardView)mHostActivity.findViewById(viewid);
        mKeyboardView.setKeyboard(new Keyboard(mHostActivity, layoutid));
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
        // Asks the window to keep the system keyboard hidden so it does not appear over the custom
        // one.
        mHostActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public boolean isCustomKeyboardVisible() {
        return mKeyboardView.getVisibility() == View.VISIBLE;
    }

    public void showCustomKeyboard(View v) {
        mKeyboardView.setVisibility(View.VISIBLE);
        mKeyboardView.setEnabled(true);
        // Also dismisses any system keyboard tied to the view's window; with a null view only the
        // custom keyboard is shown.
        if (v != null)
            ((InputMethodManager) mHostActivity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void hideCustomKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
        mKeyboardView.setEnabled(false);
    }

    public void registerAutoCompleteTextView(int resid) {
        final AutoCompleteTextView autocompletetextview = (AutoCompleteTextView)mHostActivity.findViewById(resid);

        autocompletetextview.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showCustomKeyboard(v);
                }
                else {
                    hideCustomKeyboard();
                }
            }
        });

        // Clicks show the keyboard again on a field that already has focus, e.g. after Cancel hid
        // it.
        autocompletetextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomKeyboard(v);
            }
        });


        autocompletetextview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoCompleteTextView edittext = (AutoCompleteTextView) v;
                int inType = edittext.getInputType();
                // The input type is cleared only while the touch is handled, so the field still
                // takes focus and places the cursor without raising the system keyboard, then
                // restored for later edits.
                edittext.setInputType(InputType.TYPE_NULL);
                edittext.onTouchEvent(event);
                edittext.setInputType(inType);
                // Returning true consumes the touch, so no further touch handling runs after this
                // listener.
                return true;
            }
        });

        autocompletetextview.setInputType(autocompletetextview.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    private KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
        // The 55000 to 55006 codes must match those used in the keyboard layout XML.
        public final static int CodeCancel   = Keyboard.KEYCODE_CANCEL;
        public final static int CodeDelete   = Keyboard.KEYCODE_DELETE;

        public final static int CodePrev=55000;
        public final static int CodeAllLeft  = 55001;
        public final static int CodeLeft  = 55002;
        public final static int CodeRight = 55003;
        public final static int CodeAllRight = 55004;
        public final static int CodeNext=55005;
        public final static int CodeClear=55006;

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            View focusCurrent = mHostActivity.getWindow().getCurrentFocus();
            // The exact-class check means subclasses of AutoCompleteTextView, like any other
            // focused view, receive no keys.
            if( focusCurrent==null || focusCurrent.getClass()!= AutoCompleteTextView.class ) return;
            AutoCompleteTextView autocompletetextview = (AutoCompleteTextView) focusCurrent;
            Editable editable = autocompletetextview.getText();
            // start is the selection start, which is the caret when nothing is selected; every
            // edit and move below is relative to it.
            int start = autocompletetextview.getSelectionStart();
            if (primaryCode == CodeCancel) {
                hideCustomKeyboard();
            } else if (primaryCode == CodeDelete) {
                // Deletes the character before the caret, e.g. abc with the caret at 2 becomes ac;
                // at position 0 nothing happens.
                if( editable!=null && start>0 ) editable.delete(start - 1, start);
            } else if (primaryCode == CodeClear) {
                if( editable!=null ) editable.clear();
            } else if (primaryCode == CodeLeft) {
                if( start>0 ) autocompletetextview.setSelection(start - 1);
            } else if (primaryCode == CodeRight) {
                if (start < autocompletetextview.length()) autocompletetextview.setSelection(start + 1);
            } else if (primaryCode == CodeAllLeft) {
                autocompletetextview.setSelection(0);
            } else if (primaryCode == CodeAllRight) {
                autocompletetextview.setSelection(autocompletetextview.length());
            } else if (primaryCode == CodePrev) {
                // Moves focus to the previous or next focusable view; if that view is not an
                // AutoCompleteTextView, later keys are dropped by the check above.
                View focusNew= autocompletetextview.focusSearch(View.FOCUS_BACKWARD);
                if( focusNew!=null ) focusNew.requestFocus();
            } else if (primaryCode == CodeNext) {
                View focusNew= autocompletetextview.focusSearch(View.FOCUS_FORWARD);
                if( focusNew!=null ) focusNew.requestFocus();
            } else {
                // Any other code is taken as a character and inserted at the caret, e.g. code 65
                // inserts A.
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }

        // The remaining callbacks exist only to satisfy the listener interface and do nothing.
        @Override public void onPress(int arg0) {
        }

        @Override public void onRelease(int primaryCode) {
        }

        @Override public void onText(CharSequence text) {
        }

        @Override public void swipeDown() {
        }

        @Override public void swipeLeft() {
        }

        @Override public void swipeRight() {
        }

        @Override public void swipeUp() {
        }
    };
}

package com.tortelix.soillalaowner.util;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tortelix.soillalaowner.R;

/**
 * Drives the app's own KeyboardView (plate and number keyboards) for one EditText at a time.
 * Keys type their character at the cursor. Delete removes the character before the cursor; in a
 * one-character box it goes to the delete listener instead, so the screen can step back a box.
 * Built for a single plate field, the keyboard follows the plate: province, then letter, then the
 * rest.
 */
public class KeyboardHelper {

    public interface KeyboardDeleteListener {
        void onDelete(EditText focusView);
    }

    private final Activity activity;
    private final KeyboardView keyboardView;
    private final boolean followPlate;
    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;
    private final Keyboard plateKeyboard;
    private final Keyboard numberKeyboard;
    private EditText editText;
    private KeyboardDeleteListener deleteListener;
    private int maxDigits = Integer.MAX_VALUE;

    public KeyboardHelper(Activity activity, KeyboardView keyboardView) {
        this(activity, keyboardView, null);
    }

    /** For one plate field; the keyboard view is the activity's {@code keyboard_view}. */
    public KeyboardHelper(Activity activity, EditText plateEditText) {
        this(activity, (KeyboardView) activity.findViewById(R.id.keyboard_view), plateEditText);
    }

    private KeyboardHelper(Activity activity, KeyboardView keyboardView, EditText plateEditText) {
        this.activity = activity;
        this.keyboardView = keyboardView;
        this.editText = plateEditText;
        this.followPlate = plateEditText != null;
        provinceKeyboard = new Keyboard(activity, R.xml.keyboard_province);
        letterKeyboard = new Keyboard(activity, R.xml.keyboard_letter);
        plateKeyboard = new Keyboard(activity, R.xml.keyboard_plate);
        numberKeyboard = new Keyboard(activity, R.xml.keyboard_number);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setKeyboard(provinceKeyboard);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                KeyboardHelper.this.onKey(primaryCode);
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    /** Types one key into the current EditText, as a key press on the keyboard does. */
    public void onKey(int primaryCode) {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        int cursor = editText.getSelectionStart() < 0 ? text.length() : editText.getSelectionStart();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (maxLength(editText) == 1 && deleteListener != null) {
                deleteListener.onDelete(editText);
            } else if (cursor > 0) {
                text.delete(cursor - 1, cursor);
                editText.setSelection(cursor - 1);
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL || primaryCode == Keyboard.KEYCODE_DONE) {
            hideKeyboard();
            return;
        } else if (keyboardView.getKeyboard() != numberKeyboard || text.length() < maxDigits) {
            text.insert(cursor, String.valueOf((char) primaryCode));
            editText.setSelection(Math.min(cursor + 1, text.length()));
        }
        if (followPlate) {
            prepare();
        }
    }

    private static int maxLength(EditText editText) {
        for (InputFilter filter : editText.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return Integer.MAX_VALUE;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setOnDeleteListener(KeyboardDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void showProvinceKeyboard() {
        keyboardView.setKeyboard(provinceKeyboard);
    }

    public void showLetterKeyboard() {
        keyboardView.setKeyboard(letterKeyboard);
    }

    public void showPlateKeyboard() {
        keyboardView.setKeyboard(plateKeyboard);
    }

    /** Digits; for a phone number typing stops at 11. */
    public void showNumberKeyboard(boolean phone) {
        maxDigits = phone ? 11 : Integer.MAX_VALUE;
        keyboardView.setKeyboard(numberKeyboard);
    }

    /** The keyboard for the next position of the plate field: province, letter, then the rest. */
    public void prepare() {
        int length = editText == null ? 0 : editText.getText().length();
        if (length == 0) {
            showProvinceKeyboard();
        } else if (length == 1) {
            showLetterKeyboard();
        } else {
            showPlateKeyboard();
        }
    }

    public void showKeyboard() {
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    /** Keeps the system keyboard away from the current EditText. */
    public void hideSystemKeyboard() {
        if (editText == null) {
            return;
        }
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}

package com.tortelix.soillalaowner.util.view;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

/**
 * Edit state of a generated form: its fields, their camera buttons, and the submit button.
 */
public class TextViewHelper {

    /** One line each; the keyboard moves to the next field, the last one closes it. */
    public static void initEditTexts(List<EditText> editTexts) {
        for (int i = 0; i < editTexts.size(); i++) {
            EditText editText = editTexts.get(i);
            editText.setSingleLine(true);
            editText.setImeOptions(i < editTexts.size() - 1 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        }
    }

    /**
     * Fields editable or read-only; the camera buttons, the extra views and the submit button are
     * shown only while the form is editable.
     */
    public static void setEditable(List<EditText> editTexts, View[] cameraLayouts, View[] extraViews,
                                   TextView sureTv, boolean editable) {
        if (editTexts != null) {
            for (EditText editText : editTexts) {
                editText.setEnabled(editable);
                editText.setFocusable(editable);
                editText.setFocusableInTouchMode(editable);
            }
        }
        int visibility = editable ? View.VISIBLE : View.GONE;
        for (View[] views : new View[][]{cameraLayouts, extraViews}) {
            if (views == null) {
                continue;
            }
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(visibility);
                }
            }
        }
        if (sureTv != null) {
            sureTv.setVisibility(visibility);
        }
    }
}

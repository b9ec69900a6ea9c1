package com.tortelix.soillalaowner.util;

import android.view.View;
import android.widget.TextView;

/**
 * Null-safe TextView and visibility helpers.
 */
public class TextViewUtils {

    /** The trimmed text of the view; "" for a missing view. */
    public static String getText(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        return textView.getText().toString().trim();
    }

    /** Sets the text (null shows as empty); a missing view is skipped. */
    public static void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
    }

    /** VISIBLE or GONE; a missing view is skipped. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}

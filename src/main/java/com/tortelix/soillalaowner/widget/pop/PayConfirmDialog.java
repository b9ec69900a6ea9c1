package com.tortelix.soillalaowner.widget.pop;

import android.content.Context;

/**
 * Confirmation before a withdrawal is paid out.
 */
public class PayConfirmDialog extends CommonHintDialog {

    public PayConfirmDialog(Context context) {
        super(context);
    }
}

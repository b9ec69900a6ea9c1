package com.tortelix.soillalaowner.widget.pop;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;

/**
 * Blocking progress dialog with a message ("接单中...").
 */
public class LoadingDialog extends Dialog {

    private final TextView messageTv;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        messageTv = findViewById(R.id.loading_message);
    }

    /** Shows the dialog with the message; an empty message shows "加载中...". */
    public void show(String message) {
        messageTv.setText(message == null || message.isEmpty() ? "加载中..." : message);
        show();
    }
}

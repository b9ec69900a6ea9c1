package com.tortelix.soillalaowner.widget;

import android.content.Context;
import android.view.View;

import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;

/**
 * Click listener that asks before calling customer service: a tap opens the dialog, its call
 * button runs the given action with the tapped view.
 */
public class ContactDialog implements View.OnClickListener {

    private final Context context;
    private final View.OnClickListener onCall;

    public ContactDialog(Context context, View.OnClickListener onCall) {
        this.context = context;
        this.onCall = onCall;
    }

    @Override
    public void onClick(View view) {
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setContentAndTitle("是否拨打客服电话？", "联系客服");
        dialog.setConfirmText("拨打");
        dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onConfirm() {
                onCall.onClick(view);
            }

            @Override
            public void onCancel() {
            }
        });
    }
}

package com.tortelix.soillalaowner.widget.pop;

import android.content.Context;

/**
 * Confirms a change of the order-taking mode. Shows itself; the listener runs on confirm.
 */
public class OrderModelDialog extends CommonHintDialog {

    public interface ModeChangeListener {
        void onModeChange();
    }

    public OrderModelDialog(Context context) {
        super(context);
        setContentAndTitle("确定切换接单模式吗？", "接单模式");
    }

    public void setModeChangeListener(ModeChangeListener listener) {
        setOnClick(new HintDialogListener() {
            @Override
            public void onConfirm() {
                listener.onModeChange();
            }

            @Override
            public void onCancel() {
            }
        });
    }
}

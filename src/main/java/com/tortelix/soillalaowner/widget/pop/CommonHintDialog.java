package com.tortelix.soillalaowner.widget.pop;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;

/**
 * The app's hint and confirm dialog: a content text, an optional title, and either two buttons
 * (cancel on the left, confirm on the right) or one centre button. It shows itself when made;
 * every button closes it before its listener runs. An empty button text keeps the default label;
 * colours are given as colour resources.
 */
public class CommonHintDialog extends Dialog implements View.OnClickListener {

    public interface HintDialogListener {
        void onConfirm();

        void onCancel();
    }

    public interface CenterClickListener {
        void onCenterClick();
    }

    private final TextView titleTv;
    private final TextView closeTv;
    private final TextView contentTv;
    private final View twoButtons;
    private final TextView cancelTv;
    private final TextView confirmTv;
    private final TextView centerTv;
    private HintDialogListener listener;
    private CenterClickListener centerListener;

    public CommonHintDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_common_hint);
        titleTv = findViewById(R.id.hint_title);
        closeTv = findViewById(R.id.hint_close);
        contentTv = findViewById(R.id.hint_content);
        twoButtons = findViewById(R.id.hint_two_buttons);
        cancelTv = findViewById(R.id.hint_cancel);
        confirmTv = findViewById(R.id.hint_confirm);
        centerTv = findViewById(R.id.hint_center);
        for (View v : new View[]{closeTv, cancelTv, confirmTv, centerTv}) {
            v.setOnClickListener(this);
        }
        show();
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == confirmTv && listener != null) {
            listener.onConfirm();
        } else if (v == cancelTv && listener != null) {
            listener.onCancel();
        } else if (v == centerTv && centerListener != null) {
            centerListener.onCenterClick();
        }
    }

    public void setContent(String content) {
        contentTv.setText(content);
    }

    /** Content and title; an empty title hides the title line. */
    public void setContentAndTitle(String content, String title) {
        setContent(content);
        setTitle(title);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    private static void setLabel(TextView button, String text) {
        if (!TextUtils.isEmpty(text)) {
            button.setText(text);
        }
    }

    public void setConfirmText(String text) {
        setLabel(confirmTv, text);
    }

    public void setCancelText(String text) {
        setLabel(cancelTv, text);
    }

    /** Switches to the one centre button. */
    public void setCenterText(String text) {
        setLabel(centerTv, text);
        showCenterButton(true);
    }

    public void showCenterButton(boolean center) {
        centerTv.setVisibility(center ? View.VISIBLE : View.GONE);
        twoButtons.setVisibility(center ? View.GONE : View.VISIBLE);
    }

    public void setContentColor(int colorRes) {
        contentTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setTitleColor(int colorRes) {
        titleTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setLeftTextColor(int colorRes) {
        cancelTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setConfirmTextColor(int colorRes) {
        confirmTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setCloseVisible(boolean visible) {
        closeTv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnClick(HintDialogListener listener) {
        this.listener = listener;
    }

    /** Switches to the one centre button and calls the listener when it is tapped. */
    public void setOnClickCenter(CenterClickListener listener) {
        this.centerListener = listener;
        showCenterButton(true);
    }
}

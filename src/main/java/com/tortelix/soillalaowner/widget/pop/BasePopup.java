package com.tortelix.soillalaowner.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * Base of the drop-down pops: inflates getLayoutId(), binds its views, keeps the activity and the
 * data handed in, and runs setupViews(). The window is let go (popupWindow null) once dismissed.
 */
public abstract class BasePopup {

    protected Activity activity;
    protected Object data;
    protected PopupWindow popupWindow;
    private PopupWindow.OnDismissListener dismissListener;

    /**
     * @param focusable whether the pop takes focus, so that a tap outside or back closes it
     */
    public BasePopup(Activity activity, boolean focusable, Object data) {
        this.activity = activity;
        this.data = data;
        View contentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, contentView);
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(focusable);
        popupWindow.setOnDismissListener(() -> {
            popupWindow = null;
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        setupViews();
    }

    public abstract int getLayoutId();

    protected void setupViews() {
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /** Drops the pop down under the anchor. */
    public void show(View anchor) {
        if (popupWindow != null && anchor != null) {
            popupWindow.showAsDropDown(anchor);
        }
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}

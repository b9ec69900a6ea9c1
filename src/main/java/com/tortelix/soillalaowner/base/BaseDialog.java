package com.tortelix.soillalaowner.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * Base of the app's dialogs. On first show it sets getLayoutId() as content, binds the views, sizes
 * the window (full width at the bottom for bottom dialogs, sliding in when animated) and then runs
 * initViews().
 */
public abstract class BaseDialog extends Dialog {

    protected Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected boolean hasWindowAnimation() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(getGravity());
            if (getGravity() == Gravity.BOTTOM) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (hasWindowAnimation()) {
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            }
        }
        initViews();
    }
}

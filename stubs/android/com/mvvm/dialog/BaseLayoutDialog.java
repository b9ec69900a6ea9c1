// Stand-in for the com.mvvm BaseLayoutDialog: a dialog showing one layout, its views bound with ButterKnife.
package com.mvvm.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import butterknife.ButterKnife;

public class BaseLayoutDialog extends Dialog {
    protected Activity context;

    public BaseLayoutDialog(Activity context, int layoutId) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        ButterKnife.bind(this);
    }

    /** Shows the dialog; subclasses size the window here. */
    public void setupWindow() {
        show();
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

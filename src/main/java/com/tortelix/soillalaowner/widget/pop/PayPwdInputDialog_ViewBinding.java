/*
 * Binds a payment-password dialog's views from a root view into the dialog's fields, and releases
 * them again. The constructor looks up each view by resource ID and casts it to the field's type.
 * It also wires the close icon and the forgot-password text to the dialog's single onViewClicked
 * handler. The two clicked views are kept here as well, so that unbind, which may run only once,
 * can null every dialog field and detach both listeners.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

/**
 * 支付密码输入 pop
 */

public class PayPwdInputDialog_ViewBinding implements Unbinder {
    private PayPwdInputDialog target;

    /**
     * Held only so that unbind can remove the click listeners installed on these two views.
     */
    private View closeImView;
    private View forgetPwdView;

    @UiThread
    public PayPwdInputDialog_ViewBinding(PayPwdInputDialog target) {
        // Uses the dialog window's decor view as the root, so every ID below is searched for in
        // the whole dialog layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayPwdInputDialog_ViewBinding(final PayPwdInputDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description when the ID is
        // absent, so a layout missing any of these views fails while binding rather than later.
        view = Utils.findRequiredView(source, R.id.close_im, "field 'closeIm' and method 'onViewClicked'");
        target.closeIm = Utils.castView(view, R.id.close_im, "field 'closeIm'", ImageView.class);
        closeImView = view;
        // The debouncing listener drops a click that arrives while an earlier click's reset is
        // still pending on the main thread. Because both views share one handler, onViewClicked
        // must tell them apart by ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        target.firstEdit = Utils.findRequiredViewAsType(source, R.id.firstEdit, "field 'firstEdit'", EditText.class);
        target.firstLine = Utils.findRequiredView(source, R.id.first_line, "field 'firstLine'");
        target.secondEdit = Utils.findRequiredViewAsType(source, R.id.secondEdit, "field 'secondEdit'", EditText.class);
        target.secondLine = Utils.findRequiredView(source, R.id.second_line, "field 'secondLine'");
        target.thirdEdit = Utils.findRequiredViewAsType(source, R.id.thirdEdit, "field 'thirdEdit'", EditText.class);
        target.thirdLine = Utils.findRequiredView(source, R.id.third_line, "field 'thirdLine'");
        target.fouthEdit = Utils.findRequiredViewAsType(source, R.id.fouthEdit, "field 'fouthEdit'", EditText.class);
        target.fouthLine = Utils.findRequiredView(source, R.id.fouth_line, "field 'fouthLine'");
        target.fifthEdit = Utils.findRequiredViewAsType(source, R.id.fifthEdit, "field 'fifthEdit'", EditText.class);
        target.fifthLine = Utils.findRequiredView(source, R.id.fifth_line, "field 'fifthLine'");
        target.sixEdit = Utils.findRequiredViewAsType(source, R.id.sixEdit, "field 'sixEdit'", EditText.class);
        target.sixthLine = Utils.findRequiredView(source, R.id.sixth_line, "field 'sixthLine'");
        target.pwdInputLl = Utils.findRequiredViewAsType(source, R.id.pwd_input_ll, "field 'pwdInputLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd' and method 'onViewClicked'");
        target.forgetPwd = Utils.castView(view, R.id.forget_pwd, "field 'forgetPwd'", TextView.class);
        forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        PayPwdInputDialog target = this.target;
        // A second unbind call throws here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first marks this binding as spent before the dialog's fields are
        // nulled.
        this.target = null;

        target.closeIm = null;
        target.hint = null;
        target.firstEdit = null;
        target.firstLine = null;
        target.secondEdit = null;
        target.secondLine = null;
        target.thirdEdit = null;
        target.thirdLine = null;
        target.fouthEdit = null;
        target.fouthLine = null;
        target.fifthEdit = null;
        target.fifthLine = null;
        target.sixEdit = null;
        target.sixthLine = null;
        target.pwdInputLl = null;
        target.forgetPwd = null;
        target.keyboardView = null;

        // Detaching the listeners drops the anonymous classes' references to the dialog.
        closeImView.setOnClickListener(null);
        closeImView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;

    }
}

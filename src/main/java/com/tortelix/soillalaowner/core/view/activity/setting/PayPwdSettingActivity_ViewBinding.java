/*
 * Connects the password box, the two labels and the next button of the payment password layout to
 * PayPwdSettingActivity's fields through ButterKnife. It routes next-button clicks to
 * onViewClicked. The next view is kept so unbind can detach its listener; unbind clears the fields
 * and throws if called a second time.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

import rokudol.com.pswtext.PswText;

public class PayPwdSettingActivity_ViewBinding implements Unbinder {
  private PayPwdSettingActivity target;

  private View nextClickListener;

  @UiThread
  public PayPwdSettingActivity_ViewBinding(PayPwdSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdSettingActivity_ViewBinding(final PayPwdSettingActivity target, View source) {
    this.target = target;

    target.psw = Utils.findRequiredViewAsType(source, R.id.psw, "field 'psw'", PswText.class);
    target.setTv = Utils.findRequiredViewAsType(source, R.id.set_tv, "field 'setTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view;
    // One lookup of the next button serves both the nextTv field and the click handler.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    nextClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psw = null;
    target.setTv = null;
    target.titleTv = null;
    target.nextTv = null;

    // Detaching the listener stops clicks from reaching an activity whose fields are now null.
    nextClickListener.setOnClickListener(null);
    nextClickListener = null;
  }
}

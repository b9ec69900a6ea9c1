/*
 * Connects the views of the pay-check layout to PayCheckActivity's fields through ButterKnife and
 * forwards clicks on the get-code and next buttons to its OnClick method. The constructor finds
 * each view by id, failing if one is missing or of the wrong type. It keeps the two clickable
 * views so unbind can detach their listeners. unbind clears every field and may run only once; a
 * second call throws.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class PayCheckActivity_ViewBinding implements Unbinder {
  private PayCheckActivity target;

  /**
   * Hold the two clickable views so unbind can remove their click listeners.
   */
  private View getCodeClickListener;
  private View loginClickListener;

  @UiThread
  public PayCheckActivity_ViewBinding(PayCheckActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCheckActivity_ViewBinding(final PayCheckActivity target, View source) {
    this.target = target;

    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.get_check_code_tv1, "field 'getCheckCodeTv1' and method 'OnClick'");
    target.getCheckCodeTv1 = Utils.castView(view, R.id.get_check_code_tv1, "field 'getCheckCodeTv1'", TextView.class);
    getCodeClickListener = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, on top of the
    // isFastClick check inside OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'OnClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCheckActivity target = this.target;
    // A null target means the bindings were already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.getCheckCodeTv1 = null;
    target.pswEt = null;
    target.loginTv = null;
    target.ll = null;
    target.rootRl = null;

    // Removing the listeners stops later clicks from calling into the activity after its fields
    // are nulled.
    getCodeClickListener.setOnClickListener(null);
    getCodeClickListener = null;
    loginClickListener.setOnClickListener(null);
    loginClickListener = null;
  }
}

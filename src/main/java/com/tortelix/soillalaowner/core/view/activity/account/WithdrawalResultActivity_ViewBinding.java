/*
 * Looks up each view the WithdrawalResultActivity layout needs, stores it in the activity's
 * fields, and routes clicks on back_tv to target.onViewClicked. unbind reverses this by clearing
 * those fields and detaching the click listener. The one-argument constructor searches the
 * window's decor view, so the activity's content must already be set. unbind may run only once,
 * because a second call finds target null and throws.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class WithdrawalResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards, which is how unbind detects a
   * repeated call.
   */
  private WithdrawalResultActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed on back_tv.
   */
  private View backView;

  @UiThread
  public WithdrawalResultActivity_ViewBinding(WithdrawalResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalResultActivity_ViewBinding(final WithdrawalResultActivity target, View source) {
    this.target = target;

    View view;
    target.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", TextView.class);
    target.cashWithdrawalTv = Utils.findRequiredViewAsType(source, R.id.cash_withdrawal_tv, "field 'cashWithdrawalTv'", TextView.class);
    // One lookup serves both the backTv field and the click handler, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.cashOutIv = Utils.findRequiredViewAsType(source, R.id.cash_out_iv, "field 'cashOutIv'", ImageView.class);
    target.cashOutTv = Utils.findRequiredViewAsType(source, R.id.cash_out_tv, "field 'cashOutTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankTv = null;
    target.cashWithdrawalTv = null;
    target.backTv = null;
    target.cashOutIv = null;
    target.cashOutTv = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    backView.setOnClickListener(null);
    backView = null;
  }
}

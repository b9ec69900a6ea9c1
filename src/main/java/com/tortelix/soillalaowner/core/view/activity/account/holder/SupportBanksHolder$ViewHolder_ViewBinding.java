/*
 * Looks up the logo, bank name and limit-description views of a supported-bank item and stores
 * them in SupportBanksHolder.ViewHolder. unbind clears them once. All three ids must exist in the
 * item layout, or construction throws.
 */
package com.tortelix.soillalaowner.core.view.activity.account.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class SupportBanksHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null makes a repeated unbind throw.
   */
  private SupportBanksHolder.ViewHolder target;

  @UiThread
  public SupportBanksHolder$ViewHolder_ViewBinding(SupportBanksHolder.ViewHolder target,
      View source) {
    this.target = target;

    // The logo must be an ImageView and the other two views TextViews, or the typed lookup throws.
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.limitedDescribeTv = Utils.findRequiredViewAsType(source, R.id.limited_describe_tv, "field 'limitedDescribeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportBanksHolder.ViewHolder target = this.target;
    // A second unbind reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoIv = null;
    target.bankNameTv = null;
    target.limitedDescribeTv = null;
  }
}

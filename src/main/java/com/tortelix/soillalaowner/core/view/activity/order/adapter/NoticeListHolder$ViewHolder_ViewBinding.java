/*
 * Looks up the seven views of a NoticeListHolder.ViewHolder under its row view and assigns them to
 * the holder's fields; unbind() nulls those fields again. Each lookup throws if its id is missing
 * or the view has another type, so the layout must contain all seven ids. A second unbind() throws
 * IllegalStateException, because the first one clears target.
 */
package com.tortelix.soillalaowner.core.view.activity.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class NoticeListHolder$ViewHolder_ViewBinding implements Unbinder {
  private NoticeListHolder.ViewHolder target;

  @UiThread
  public NoticeListHolder$ViewHolder_ViewBinding(NoticeListHolder.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSTime = Utils.findRequiredViewAsType(source, R.id.tv_s_time, "field 'tvSTime'", TextView.class);
    target.tvETime = Utils.findRequiredViewAsType(source, R.id.tv_e_time, "field 'tvETime'", TextView.class);
    target.tvSWTime = Utils.findRequiredViewAsType(source, R.id.tv_s_w_time, "field 'tvSWTime'", TextView.class);
    target.tvEWTime = Utils.findRequiredViewAsType(source, R.id.tv_e_w_time, "field 'tvEWTime'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llE = Utils.findRequiredViewAsType(source, R.id.ll_e, "field 'llE'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeated call hits the check above.
    this.target = null;

    target.tvTime = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.tvSWTime = null;
    target.tvEWTime = null;
    target.ll = null;
    target.llE = null;
  }
}

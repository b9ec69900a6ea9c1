/*
 * Binds the nine view fields of an order row holder to the views found by id in a given root view,
 * and clears them again on unbind. The constructor must run before the holder's fields are read,
 * and unbind works once per binding.
 */
package com.tortelix.soillalaowner.core.view.fragment.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class MyProject1Holder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private MyProject1Holder.ViewHolder target;

  @UiThread
  public MyProject1Holder$ViewHolder_ViewBinding(MyProject1Holder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so renaming an id in the layout breaks row creation.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.orderStatue = Utils.findRequiredViewAsType(source, R.id.order_statue, "field 'orderStatue'", TextView.class);
    target.mechanicalsNum = Utils.findRequiredViewAsType(source, R.id.mechanicals_num, "field 'mechanicalsNum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.callLeasee = Utils.findRequiredViewAsType(source, R.id.call_leasee, "field 'callLeasee'", TextView.class);
    target.callLeaseeRl = Utils.findRequiredViewAsType(source, R.id.call_leasee_rl, "field 'callLeaseeRl'", RelativeLayout.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProject1Holder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second unbind call hits the check above and
    // throws instead of running again.
    this.target = null;

    target.icon = null;
    target.nameTv = null;
    target.orderStatue = null;
    target.mechanicalsNum = null;
    target.time = null;
    target.contentLl = null;
    target.callLeasee = null;
    target.callLeaseeRl = null;
    target.rootLl = null;
  }
}

/*
 * Binds the four views of a NewPublishSuccessActivity layout to its fields and sends taps on
 * my_order_tv and back_home_tv to its single onClick, through butterknife's Unbinder contract.
 * unbind undoes the constructor: it clears the fields and detaches both listeners, and it may run
 * only once.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class NewPublishSuccessActivity_ViewBinding implements Unbinder {
  private NewPublishSuccessActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View viewMyOrderTv;

  private View viewBackHomeTv;

  @UiThread
  public NewPublishSuccessActivity_ViewBinding(NewPublishSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPublishSuccessActivity_ViewBinding(final NewPublishSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_order_tv, "field 'myOrderTv' and method 'onClick'");
    target.myOrderTv = Utils.castView(view, R.id.my_order_tv, "field 'myOrderTv'", TextView.class);
    viewMyOrderTv = view;
    // Both buttons share one debouncing path into target.onClick, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_home_tv, "field 'backHomeTv' and method 'onClick'");
    target.backHomeTv = Utils.castView(view, R.id.back_home_tv, "field 'backHomeTv'", TextView.class);
    viewBackHomeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPublishSuccessActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateTv = null;
    target.descTv = null;
    target.myOrderTv = null;
    target.backHomeTv = null;

    viewMyOrderTv.setOnClickListener(null);
    viewMyOrderTv = null;
    viewBackHomeTv.setOnClickListener(null);
    viewBackHomeTv = null;
  }
}

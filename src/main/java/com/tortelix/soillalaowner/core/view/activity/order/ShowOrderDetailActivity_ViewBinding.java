/*
 * Wires the grab-order text view in ShowOrderDetailActivity's layout to the no-argument
 * onViewClicked through a debouncing listener; no fields are assigned. The view is kept so that
 * unbind can detach the listener. unbind throws if it is called twice.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class ShowOrderDetailActivity_ViewBinding implements Unbinder {
  private ShowOrderDetailActivity target;

  /**
   * Held only so that unbind can remove the listener, which captures the activity.
   */
  private View getOrderTvView;

  @UiThread
  public ShowOrderDetailActivity_ViewBinding(ShowOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowOrderDetailActivity_ViewBinding(final ShowOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method, because no field is bound to this view.
    view = Utils.findRequiredView(source, R.id.get_order_tv, "method 'onViewClicked'");
    getOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target also serves as the released flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    getOrderTvView.setOnClickListener(null);
    getOrderTvView = null;
  }
}

/*
 * Assigns ShowDirectionCarActivity's two count labels and its recycler from the layout; it
 * installs no click handlers. The one-argument constructor searches the window's decor view, and
 * each lookup throws if its id is missing. unbind clears the three fields once and throws on a
 * second call.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class ShowDirectionCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a repeated call.
   */
  private ShowDirectionCarActivity target;

  @UiThread
  public ShowDirectionCarActivity_ViewBinding(ShowDirectionCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDirectionCarActivity_ViewBinding(ShowDirectionCarActivity target, View source) {
    this.target = target;

    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
    target.carNumHint = Utils.findRequiredViewAsType(source, R.id.car_num_hint, "field 'carNumHint'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDirectionCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carNum = null;
    target.carNumHint = null;
    target.recycler = null;
  }
}

/*
 * Connects the row widgets of PublicationDetailsRightAdapter1.MyViewHolder to that holder's
 * fields. The constructor looks up text_tv and root in the row view and stores them in the holder,
 * and unbind sets both fields back to null.
 */
package com.tortelix.soillalaowner.core.view.activity.marketplace.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class PublicationDetailsRightAdapter1$MyViewHolder_ViewBinding implements Unbinder {
  private PublicationDetailsRightAdapter1.MyViewHolder target;

  @UiThread
  public PublicationDetailsRightAdapter1$MyViewHolder_ViewBinding(PublicationDetailsRightAdapter1.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type, so a layout change shows up when the holder is created.
    target.textTv = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'textTv'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicationDetailsRightAdapter1.MyViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTv = null;
    target.root = null;
  }
}

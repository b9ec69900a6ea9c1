/*
 * Fills the fields of AccountManagerHolder.ViewHolder from one item view and clears them again on
 * unbind. Each lookup is required, so the item layout must contain every id used here, or
 * construction throws. No listeners are attached here; click handling is set later in
 * AccountManagerHolder.bindData.
 */
package com.tortelix.soillalaowner.core.view.activity.account.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.widget.CircleImageView;

public class AccountManagerHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value to reject a second call.
   */
  private AccountManagerHolder.ViewHolder target;

  @UiThread
  public AccountManagerHolder$ViewHolder_ViewBinding(AccountManagerHolder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManagerHolder.ViewHolder target = this.target;
    // Throws on a second unbind rather than silently clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item's views.
    target.headImg = null;
    target.addImg = null;
    target.name = null;
    target.role = null;
    target.phone = null;
    target.selectImg = null;
    target.add = null;
    target.rootRl = null;
  }
}

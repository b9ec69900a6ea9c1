/*
 * Extends the base list binding so it also binds the hint banner and its close icon by id,
 * throwing if either is missing from the layout. unbind clears these two fields first, then lets
 * the base binding release its own views. A second call fails on the null target.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListActivity_ViewBinding;

public class InviteOwnerListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private InviteOwnerListActivity target;

  @UiThread
  public InviteOwnerListActivity_ViewBinding(InviteOwnerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteOwnerListActivity_ViewBinding(InviteOwnerListActivity target, View source) {
    // The base binding runs first, so the inherited list views are bound before this class binds
    // its own two.
    super(target, source);

    this.target = target;

    target.hintRl = Utils.findRequiredViewAsType(source, R.id.hint_rl, "field 'hintRl'", RelativeLayout.class);
    target.closeIm = Utils.findRequiredViewAsType(source, R.id.close_im, "field 'closeIm'", ImageView.class);
  }

  @Override
  public void unbind() {
    InviteOwnerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintRl = null;
    target.closeIm = null;

    super.unbind();
  }
}

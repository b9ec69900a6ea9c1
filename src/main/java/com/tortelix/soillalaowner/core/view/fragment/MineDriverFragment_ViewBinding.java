/*
 * Butter Knife binder for MineDriverFragment. The constructor finds each required view by id in
 * the source tree, casts it to the field's type and stores it on the fragment. It also attaches
 * debouncing click listeners to title_rl and the hotline row, and both call onViewClicked with the
 * tapped view. unbind may run only once; it nulls every bound field and detaches both listeners.
 */
package com.tortelix.soillalaowner.core.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.widget.CircleImageView;

public class MineDriverFragment_ViewBinding implements Unbinder {
  private MineDriverFragment target;

  /**
   * Held only so unbind can detach the listener after target.titleRl has been nulled.
   */
  private View titleRlView;

  /**
   * The hotline row has no field on the fragment, so this reference is the only way unbind can
   * reach its listener.
   */
  private View hotlineView;

  @UiThread
  public MineDriverFragment_ViewBinding(final MineDriverFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout, so a layout without
    // any of these views fails at bind time.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.state1Iv = Utils.findRequiredViewAsType(source, R.id.state1_iv, "field 'state1Iv'", ImageView.class);
    target.phoneRl = Utils.findRequiredViewAsType(source, R.id.phone_rl, "field 'phoneRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_rl, "field 'titleRl' and method 'onViewClicked'");
    target.titleRl = Utils.castView(view, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    titleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four take the first view with each id in the whole tree. The fragment instead looks up
    // the same ids inside each shortcut and menu row.
    target.iconImgIv = Utils.findRequiredViewAsType(source, R.id.icon_img_iv, "field 'iconImgIv'", ImageView.class);
    target.homeTypeDescTv = Utils.findRequiredViewAsType(source, R.id.home_type_desc_tv, "field 'homeTypeDescTv'", TextView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    target.scrollV = Utils.findRequiredViewAsType(source, R.id.scroll_v, "field 'scrollV'", NestedScrollView.class);
    target.home_Title_Ll = Utils.findRequiredViewAsType(source, R.id.home_title_ll, "field 'home_Title_Ll'", LinearLayout.class);
    target.homeTitleLl = Utils.findRequiredViewAsType(source, R.id.home_type1, "field 'homeTitleLl'", LinearLayout.class);
    target.homeTitleL2 = Utils.findRequiredViewAsType(source, R.id.home_type2, "field 'homeTitleL2'", LinearLayout.class);
    target.homeTitleL3 = Utils.findRequiredViewAsType(source, R.id.home_type3, "field 'homeTitleL3'", LinearLayout.class);
    target.itemRl1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'itemRl1'", RelativeLayout.class);
    target.itemRl2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'itemRl2'", RelativeLayout.class);
    target.itemRl3 = Utils.findRequiredViewAsType(source, R.id.item3, "field 'itemRl3'", RelativeLayout.class);
    target.itemRl4 = Utils.findRequiredViewAsType(source, R.id.item4, "field 'itemRl4'", RelativeLayout.class);
    target.switchAccountRl = Utils.findRequiredViewAsType(source, R.id.switch_account, "field 'switchAccountRl'", RelativeLayout.class);
    // This is a method-only binding, so the view is kept here and no field on the fragment is set.
    view = Utils.findRequiredView(source, R.id.fragment_my_contact_hotline_ll, "method 'onViewClicked'");
    hotlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDriverFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.phoneTv = null;
    target.stateIv = null;
    target.state1Iv = null;
    target.phoneRl = null;
    target.titleRl = null;
    target.iconImgIv = null;
    target.homeTypeDescTv = null;
    target.iconIv = null;
    target.descTv = null;
    target.itemLl = null;
    target.scrollV = null;
    target.home_Title_Ll = null;
    target.homeTitleLl = null;
    target.homeTitleL2 = null;
    target.homeTitleL3 = null;
    target.itemRl1 = null;
    target.itemRl2 = null;
    target.itemRl3 = null;
    target.itemRl4 = null;
    target.switchAccountRl = null;

    // The stored views are used here because the fragment fields are already null at this point.
    titleRlView.setOnClickListener(null);
    titleRlView = null;
    hotlineView.setOnClickListener(null);
    hotlineView = null;
  }
}

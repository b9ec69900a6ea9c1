/*
 * Wires the views of one DirectionalOrderListHolder.ViewHolder to its row layout and releases them
 * again. The constructor looks up each id under the source view and stores the cast view in the
 * matching holder field. unbind() nulls the same fields and forgets the holder. ButterKnife.bind
 * in the holder's constructor creates this class by name, so the lookups here must stay in step
 * with the holder's @BindView fields.
 */
package com.tortelix.soillalaowner.core.view.activity.order.adapter;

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

public class DirectionalOrderListHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind() has run, which is how a second unbind()
   * is detected.
   */
  private DirectionalOrderListHolder.ViewHolder target;

  @UiThread
  public DirectionalOrderListHolder$ViewHolder_ViewBinding(
      DirectionalOrderListHolder.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing under source or the view has
    // another type. The quoted field name only goes into that error message, so any layout used
    // with this holder must contain all nineteen ids.
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderTypeIv = Utils.findRequiredViewAsType(source, R.id.order_type_iv, "field 'orderTypeIv'", ImageView.class);
    target.moneyHint = Utils.findRequiredViewAsType(source, R.id.money_hint, "field 'moneyHint'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.preCount = Utils.findRequiredViewAsType(source, R.id.pre_count, "field 'preCount'", TextView.class);
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.left_ll, "field 'leftLl'", LinearLayout.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.km = Utils.findRequiredViewAsType(source, R.id.km, "field 'km'", TextView.class);
    target.siteName = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'siteName'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.getOrderTv = Utils.findRequiredViewAsType(source, R.id.get_order_tv, "field 'getOrderTv'", TextView.class);
    target.priceModeHint = Utils.findRequiredViewAsType(source, R.id.price_mode_hint, "field 'priceModeHint'", TextView.class);
    target.startName = Utils.findRequiredViewAsType(source, R.id.start_name, "field 'startName'", TextView.class);
    target.parentRl = Utils.findRequiredViewAsType(source, R.id.parent_rl, "field 'parentRl'", RelativeLayout.class);
    target.haveOrder = Utils.findRequiredViewAsType(source, R.id.have_order, "field 'haveOrder'", ImageView.class);
    target.startAddressImg = Utils.findRequiredViewAsType(source, R.id.start_address_img, "field 'startAddressImg'", ImageView.class);
    target.endAddressImg = Utils.findRequiredViewAsType(source, R.id.end_address_img, "field 'endAddressImg'", ImageView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectionalOrderListHolder.ViewHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views, and the layout they hang from, be freed while the holder
    // object lives on. Any later use of these fields gives a NullPointerException.
    target.orderType = null;
    target.orderTypeIv = null;
    target.moneyHint = null;
    target.money = null;
    target.preCount = null;
    target.leftLl = null;
    target.startAddress = null;
    target.km = null;
    target.siteName = null;
    target.endAddress = null;
    target.startDate = null;
    target.getOrderTv = null;
    target.priceModeHint = null;
    target.startName = null;
    target.parentRl = null;
    target.haveOrder = null;
    target.startAddressImg = null;
    target.endAddressImg = null;
    target.titleRl = null;
  }
}

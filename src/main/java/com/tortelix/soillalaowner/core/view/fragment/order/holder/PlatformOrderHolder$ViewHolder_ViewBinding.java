/*
 * Looks up each widget of one platform-order row by its resource id and stores it in the matching
 * field of a PlatformOrderHolder.ViewHolder, then clears those fields again on unbind. The
 * constructor does every lookup at once, so the row layout must contain all of these ids with
 * views of the stated types, or the lookup fails with an error naming the field. ViewHolder's
 * constructor reaches this class through ButterKnife.bind, passing its itemView as source. A
 * binding can be unbound only once: unbind drops its holder reference first, so a second call
 * throws IllegalStateException.
 */
package com.tortelix.soillalaowner.core.view.fragment.order.holder;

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

public class PlatformOrderHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it becomes null in unbind, and that null is how a repeated
   * unbind is detected.
   */
  private PlatformOrderHolder.ViewHolder target;

  /**
   * Must run on the UI thread, with source being a view that contains every id listed below,
   * normally the row's root view.
   */
  @UiThread
  public PlatformOrderHolder$ViewHolder_ViewBinding(PlatformOrderHolder.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only labels the field in the error raised when the id is absent or the
    // view has another type.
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
    target.parentRl = Utils.findRequiredViewAsType(source, R.id.parent_rl, "field 'parentRl'", RelativeLayout.class);
    target.haveOrder = Utils.findRequiredViewAsType(source, R.id.have_order, "field 'haveOrder'", ImageView.class);
    target.startAddressImg = Utils.findRequiredViewAsType(source, R.id.start_address_img, "field 'startAddressImg'", ImageView.class);
    target.endAddressImg = Utils.findRequiredViewAsType(source, R.id.end_address_img, "field 'endAddressImg'", ImageView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.orderHint = Utils.findRequiredViewAsType(source, R.id.order_hint, "field 'orderHint'", TextView.class);
    target.takeOrderHint = Utils.findRequiredViewAsType(source, R.id.take_order_hint, "field 'takeOrderHint'", TextView.class);
    target.refuse = Utils.findRequiredViewAsType(source, R.id.refuse, "field 'refuse'", TextView.class);
    target.get = Utils.findRequiredViewAsType(source, R.id.get, "field 'get'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
    target.startName = Utils.findRequiredViewAsType(source, R.id.start_name, "field 'startName'", TextView.class);
    target.takeOrderLl = Utils.findRequiredViewAsType(source, R.id.take_order_ll, "field 'takeOrderLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field cleared before any view field is touched, so
    // the state check and the reset happen in one pass.
    PlatformOrderHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this reset any use of these fields throws NullPointerException, so bindOrder must not
    // run on a holder whose binding was unbound.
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
    target.parentRl = null;
    target.haveOrder = null;
    target.startAddressImg = null;
    target.endAddressImg = null;
    target.titleRl = null;
    target.orderHint = null;
    target.takeOrderHint = null;
    target.refuse = null;
    target.get = null;
    target.carNum = null;
    target.startName = null;
    target.takeOrderLl = null;
  }
}

/*
 * Connects PlatformOrderDialogActivity to its layout. The constructor looks up each view by id,
 * casts it and stores it in the matching field of the activity. For close_img, get and refuse it
 * also installs a debouncing click listener that forwards to onViewClicked. unbind reverses all of
 * this and may run only once.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class PlatformOrderDialogActivity_ViewBinding implements Unbinder {
  private PlatformOrderDialogActivity target;

  private View closeImgView;
  private View getView;
  private View refuseView;

  @UiThread
  public PlatformOrderDialogActivity_ViewBinding(PlatformOrderDialogActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformOrderDialogActivity_ViewBinding(final PlatformOrderDialogActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an exception whose message names the field and method given in
    // this description.
    view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    // The debouncing listener drops clicks that come too soon after one another, before
    // onViewClicked applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in one step; a view of the wrong type fails
    // with the quoted field name.
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
    target.moneyHint = Utils.findRequiredViewAsType(source, R.id.money_hint, "field 'moneyHint'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.priceModeHint = Utils.findRequiredViewAsType(source, R.id.price_mode_hint, "field 'priceModeHint'", TextView.class);
    target.preCount = Utils.findRequiredViewAsType(source, R.id.pre_count, "field 'preCount'", TextView.class);
    target.orderTypeIv = Utils.findRequiredViewAsType(source, R.id.order_type_iv, "field 'orderTypeIv'", ImageView.class);
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.left_ll, "field 'leftLl'", LinearLayout.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.km = Utils.findRequiredViewAsType(source, R.id.km, "field 'km'", TextView.class);
    target.siteName = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'siteName'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.startName = Utils.findRequiredViewAsType(source, R.id.start_name, "field 'startName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.getOrderLl = Utils.findRequiredViewAsType(source, R.id.get_order_ll, "field 'getOrderLl'", LinearLayout.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.takeOrderLl = Utils.findRequiredViewAsType(source, R.id.take_order_ll, "field 'takeOrderLl'", LinearLayout.class);
    target.orderHint = Utils.findRequiredViewAsType(source, R.id.order_hint, "field 'orderHint'", TextView.class);
    target.timeHint = Utils.findRequiredViewAsType(source, R.id.time_hint, "field 'timeHint'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
    // The get view is kept in getView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.get, "field 'get' and method 'onViewClicked'");
    target.get = Utils.castView(view, R.id.get, "field 'get'", TextView.class);
    getView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Refuse is bound like the other two clickable views, so all three clicks go to the same
    // onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'onViewClicked'");
    target.refuse = Utils.castView(view, R.id.refuse, "field 'refuse'", TextView.class);
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it, as required by the CallSuper annotation.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlatformOrderDialogActivity target = this.target;
    // A second call throws, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes any later use of them by the activity see null, which is why the
    // countdown tick checks get before writing to it.
    target.closeImg = null;
    target.topRl = null;
    target.moneyHint = null;
    target.money = null;
    target.priceModeHint = null;
    target.preCount = null;
    target.orderTypeIv = null;
    target.leftLl = null;
    target.startAddress = null;
    target.km = null;
    target.siteName = null;
    target.endAddress = null;
    target.startDate = null;
    target.startName = null;
    target.time = null;
    target.getOrderLl = null;
    target.rootRl = null;
    target.cardView = null;
    target.takeOrderLl = null;
    target.orderHint = null;
    target.timeHint = null;
    target.carNum = null;
    target.get = null;
    target.refuse = null;

    // Listeners are detached so that the views no longer hold references back to the activity.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    getView.setOnClickListener(null);
    getView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
  }
}

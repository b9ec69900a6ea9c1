/*
 * Draws one order row of a RecyclerView list built on the trecyclerview ItemHolder.
 * createViewHolder() wraps the view it is given in a ViewHolder, and bindViewHolder() hands each
 * item to bindOrder(). bindOrder() fills prices, addresses and dates, then picks one of three
 * states from haveOrder. An open order gets a countdown from startCountdown() that greys the row
 * out when ten minutes from creation are up. Each timer is stored both as the tag of the row's
 * getOrderTv view and in timers, so a rebind can cancel the old one and cancelTimers() can stop
 * them all.
 */
package com.tortelix.soillalaowner.core.view.activity.order.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.DirectionalOrderData;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one directional-order row into item_get_order. The latest CountDownTimer of each row is kept
 * in timers, so cancelTimers() can stop them all at once.
 */
public class DirectionalOrderListHolder extends ItemHolder {

  /**
   * Set by setOnItemClickListener(). While it is null, taps on rows and on the take button do
   * nothing.
   */
  private OnOrderClickListener listener;

  /**
   * Both casts are unchecked. The holder must come from createViewHolder() and the data must be a
   * QueryResultBean, or a ClassCastException is thrown here.
   */
  @Override
  protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object data) {
    bindOrder((ViewHolder) holder, (DirectionalOrderData.DataBean.QueryResultBean) data);
  }

  @Override
  public BaseHolder createViewHolder(View parent) {
    return newViewHolder(parent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_get_order;
  }

  public DirectionalOrderListHolder(Context context) {
    super(context);
  }

  /**
   * ButterKnife fills the fields inside the ViewHolder constructor, so the view must contain every
   * id that the holder binds.
   */
  public ViewHolder newViewHolder(View view) {

    return new ViewHolder(view);
  }

  /**
   * Rebinds a possibly recycled row, so the views it styles are first reset to the open look and
   * then changed by state. Views that no branch touches keep what the previous bean left.
   */
  protected void bindOrder(@NonNull ViewHolder holder,
      @NonNull DirectionalOrderData.DataBean.QueryResultBean bean) {

    if (bean == null) {
      return;
    }

    // Only types 1 and 2 set an icon. Any other value keeps the icon this view showed for its
    // previous bean.
    if (bean.getOrderType() == 1) {
      holder.orderTypeIv.setImageResource(R.mipmap.order_type_1);
    } else if (bean.getOrderType() == 2) {
      holder.orderTypeIv.setImageResource(R.mipmap.order_type_2);
    }

    // Mode 1 shows the fixed price and mode 0 the estimated unit price. The empty-string
    // concatenation turns the value into text. Other modes leave money and its hint unchanged.
    if (bean.getPricingMode() == 1) {
      holder.money.setText("" + bean.getFixedPrice());
      holder.priceModeHint.setText("(一口价)");
    } else if (bean.getPricingMode() == 0) {
      holder.money.setText("" + bean.getEstimatePrice());
      holder.priceModeHint.setText("(预计单价)");
    }
    // The title row is hidden for every bean.
    holder.titleRl.setVisibility(View.GONE);

    holder.endAddress.setText(bean.getSiteAddress());
    holder.km.setText(bean.getEstimateMiles() + "公里");
    // Cleared here and refilled by the countdown's first tick.
    holder.getOrderTv.setText("");
    holder.getOrderTv.setEnabled(true);
    // Reset to the open, tappable look. State 2 and onFinish() overwrite these with the greyed
    // style.
    holder.getOrderTv.setTextColor(ContextCompat.getColor(context, R.color.color_3d414c));
    holder.getOrderTv.setBackground(context.getDrawable(R.drawable.shape_circle_72_color_ffd169));

    holder.startAddressImg.setImageResource(R.drawable.circle_feba58);
    holder.endAddressImg.setImageResource(R.drawable.circle_4e556d);

    holder.startAddress.setTextColor(ContextCompat.getColor(context, R.color.color_111111));
    holder.siteName.setTextColor(ContextCompat.getColor(context, R.color.color_111111));
    holder.startName.setTextColor(ContextCompat.getColor(context, R.color.color_111111));

      holder.startName.setText(bean.getProjectName());
      holder.startAddressImg.setImageResource(R.drawable.circle_feba58);
      holder.endAddressImg.setImageResource(R.drawable.circle_4e556d);


    holder.moneyHint.setTextColor(ContextCompat.getColor(context, R.color.color_ff9402));
    holder.money.setTextColor(ContextCompat.getColor(context, R.color.color_ff9402));
    holder.priceModeHint.setTextColor(ContextCompat.getColor(context, R.color.color_ff9402));

    // 0可接单；1已接单；2失效
    if (bean.getHaveOrder() == 0) {
      holder.haveOrder.setVisibility(View.GONE);
      holder.getOrderTv.setVisibility(View.VISIBLE);
      // The tag holds the timer a previous bind of this view started. Cancelling it stops an old
      // countdown from writing into a row that now shows another bean.
      if (holder.getOrderTv.getTag() != null) {
        ((CountDownTimer) holder.getOrderTv.getTag()).cancel();
      }
      long date = TimeUtils.toMillis(bean.getCreateTime());
      // second holds elapsed milliseconds, not seconds; the log divides by 1000 to print seconds.
      long second = System.currentTimeMillis() - date;
      Log.e("OrderHolder", "second " + (second / 1000));
      // the order can be taken for ten minutes after it was created
      long differDate = 600000L - second;
      if (differDate >= 0) {
        startCountdown(holder, differDate);
      } else {
        // With nothing remaining, CountDownTimer.start() calls onFinish() at once, so a row older
        // than ten minutes is drawn expired even though haveOrder is still 0.
        startCountdown(holder, 0);
      }
    } else if (bean.getHaveOrder() == 1) {
      // Taken: shows the have_order badge, hides the button and stops any countdown, keeping the
      // open colours set above.
      holder.haveOrder.setVisibility(View.VISIBLE);
      holder.haveOrder.setImageResource(R.mipmap.have_order);
      holder.getOrderTv.setVisibility(View.GONE);
      if (holder.getOrderTv.getTag() != null) {
        ((CountDownTimer) holder.getOrderTv.getTag()).cancel();
      }
    } else if (bean.getHaveOrder() == 2) {
      // Expired: the same greyed look that onFinish() applies when a countdown runs out.
      if (holder.getOrderTv.getTag() != null) {
        ((CountDownTimer) holder.getOrderTv.getTag()).cancel();
      }
      holder.haveOrder.setVisibility(View.VISIBLE);
      holder.haveOrder.setImageResource(R.mipmap.invalid);
      holder.getOrderTv.setVisibility(View.GONE);
      holder.startAddress.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
      holder.siteName.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
      holder.startName.setTextColor(ContextCompat.getColor(context, R.color.color_888888));

      holder.startAddressImg.setImageResource(R.drawable.circle_999999);
      holder.endAddressImg.setImageResource(R.drawable.circle_999999);

      holder.moneyHint.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
      holder.money.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
      holder.priceModeHint.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
      holder.getOrderTv.setTextColor(ContextCompat.getColor(context, R.color.white));
      holder.getOrderTv.setBackground(context.getDrawable(R.drawable.shape_circle_72_color_dddddd));
    }

    // These texts are set for every state, after the branches.
    holder.startDate.setText("施工周期：" + bean.getStartDate() + "至" + bean.getEndDate());
    holder.startAddress.setText(bean.getProjectAddress());
    holder.siteName.setText(bean.getSiteName());
    holder.preCount.setText(bean.getRouteCount() + "趟(预计)");
    // New listeners are set on each bind, each capturing this bean, so a recycled row reports the
    // bean it shows now. listener is read at tap time, so one set after binding still gets the
    // taps.
    holder.parentRl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // While ClickUtils.isFastClick() returns true, the tap is dropped.
        if (ClickUtils.isFastClick()) {
          return;
        }
        if (listener != null) {
          listener.onItemClick(bean);
        }

      }
    });

    holder.getOrderTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
          return;
        }
        if (listener != null) {
          listener.onGetOrderClick(bean);
        }
      }
    });

  }

  /**
   * Starts a countdown of diferDate milliseconds that ticks every second, and records it. The
   * caller must cancel any timer already in the view's tag first, because this method only removes
   * that timer from timers.
   */
  private void startCountdown(ViewHolder holder, long diferDate) {
    CountDownTimer timer = new CountDownTimer(diferDate, 1 * 1000L) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Writes the time left into the button once a second, as 接单, a tab, then the text from
        // TimeUtils.formatCountDown.
        String time = TimeUtils.formatCountDown(millisUntilFinished);
        if (holder != null) {
          holder.getOrderTv.setText("接单\t" + time);
        }
      }

      @Override
      public void onFinish() {
        // Applies the same greyed style as haveOrder 2. The bean itself is not changed, so a later
        // rebind recomputes the state from createTime.
        if (holder != null && holder.getOrderTv != null) {

          holder.haveOrder.setVisibility(View.VISIBLE);
          holder.haveOrder.setImageResource(R.mipmap.invalid);
          holder.getOrderTv.setVisibility(View.GONE);
          holder.startAddress.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
          holder.siteName.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
          holder.startName.setTextColor(ContextCompat.getColor(context, R.color.color_888888));

          holder.startAddressImg.setImageResource(R.drawable.circle_999999);
          holder.endAddressImg.setImageResource(R.drawable.circle_999999);

          holder.moneyHint.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
          holder.money.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
          holder.priceModeHint.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
          holder.getOrderTv.setTextColor(ContextCompat.getColor(context, R.color.white));
          holder.getOrderTv.setBackground(context.getDrawable(R.drawable.shape_circle_72_color_dddddd));
        }
      }
    };

    timer.start();
    // Must run before setTag: it removes this view's previous timer, read from the old tag, so
    // timers holds at most one timer per view. On a view's first countdown the tag is null and
    // nothing is removed.
    timers.remove(holder.getOrderTv.getTag());
    timers.add(timer);
    // The tag is what the next bindOrder() of this view cancels.
    holder.getOrderTv.setTag(timer);
  }

  public void setOnItemClickListener(OnOrderClickListener listener) {
    this.listener = listener;
  }

  /**
   * Holds the latest countdown of each bound view. Only cancelTimers() empties it.
   */
  private List<CountDownTimer> timers = new ArrayList<>();

  /**
   * Cancels every timer still listed, then empties the list. Views' tags still hold the cancelled
   * timers, and cancelling those again on a later bind does nothing further.
   */
  public void cancelTimers() {
    if (!timers.isEmpty()) {
      for (CountDownTimer countDownTimer : timers) {
        countDownTimer.cancel();
      }
      timers.clear();
    }
  }

  /**
   * Callbacks from a row: onItemClick for a tap anywhere on parent_rl, and onGetOrderClick for the
   * take button. Both receive the bean bound at that moment.
   */
  public interface OnOrderClickListener {

    void onItemClick(DirectionalOrderData.DataBean.QueryResultBean bean);

    void onGetOrderClick(DirectionalOrderData.DataBean.QueryResultBean bean);
  }

  /**
   * The fields are package-private so the generated
   * DirectionalOrderListHolder$ViewHolder_ViewBinding can assign them.
   */
  static class ViewHolder extends BaseHolder {
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.order_type_iv)
    ImageView orderTypeIv;
    @BindView(R.id.money_hint)
    TextView moneyHint;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.pre_count)
    TextView preCount;
    @BindView(R.id.left_ll)
    LinearLayout leftLl;
    @BindView(R.id.start_address)
    TextView startAddress;
    @BindView(R.id.km)
    TextView km;
    @BindView(R.id.site_name)
    TextView siteName;
    @BindView(R.id.end_address)
    TextView endAddress;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.get_order_tv)
    TextView getOrderTv;
    @BindView(R.id.price_mode_hint)
    TextView priceModeHint;
    @BindView(R.id.start_name)
    TextView startName;
    @BindView(R.id.parent_rl)
    RelativeLayout parentRl;
    @BindView(R.id.have_order)
    ImageView haveOrder;
    @BindView(R.id.start_address_img)
    ImageView startAddressImg;
    @BindView(R.id.end_address_img)
    ImageView endAddressImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;

    public ViewHolder(View view) {
      super(view);
      // Fills every @BindView field here, so the views are ready before bindOrder() runs. A row
      // missing any of these ids fails at construction.
      ButterKnife.bind(this, view);
    }
  }
}

/*
 * Fills one RecyclerView row per directional order, showing its price by pricing mode, truck
 * number, addresses, mileage, remaining refusals and a ten-minute auto-accept countdown measured
 * from the dispatch time. The list framework calls getLayoutId and createViewHolder to build a
 * row, then bindViewHolder, which hands the cast item to bindOrder. Each countdown is kept in two
 * places: the shared timers list, which cancelCountdowns empties, and the tag of the row's get
 * button, which the next bind of that row uses to cancel it. A timer that runs out posts an
 * EventMessage on the default EventBus. Taps on the row, the accept button and the refuse button
 * go to the OrderActionListener.
 */
package com.tortelix.soillalaowner.core.view.fragment.order.holder;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台派单（方向单）列表项Holder
 */
public class PlatformOrderHolder extends com.trecyclerview.holder.ItemHolder {
    
    /**
     * Read at click time, not at bind time, so a listener set after rows are bound still gets
     * their clicks; while it is null, taps do nothing.
     */
    private OrderActionListener listener;
    /**
     * Refusals allowed per order; the refuse label shows this minus order.getRefuseNum(), e.g. 3 -
     * 1 = 2 gives 拒绝(2次).
     */
    private final int maxRefuseCount = 3;
    /**
     * Holds the running timers this holder has started, for all rows. A timer is removed when
     * its row is rebound, and all are removed by cancelCountdowns.
     */
    private List<CountDownTimer> timers = new ArrayList<>();
    
    public PlatformOrderHolder(Context context) {
        super(context);
    }
    
    /**
     * The layout inflated for each row; it must hold every id the ViewHolder binds.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_get_order;
    }
    
    @Override
    public BaseHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }
    
    /**
     * Creating the ViewHolder binds its view fields at once, so they are ready before the first
     * bindOrder.
     */
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }
    
    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts require that this holder receives only ViewHolder rows and QueryResultBean
        // items; anything else throws ClassCastException.
        bindOrder(((ViewHolder) holder), (DirectionalOrderData.DataBean.QueryResultBean) item);
    }
    
    /**
     * 绑定订单数据
     */
    protected void bindOrder(@NonNull ViewHolder holder, @NonNull final DirectionalOrderData.DataBean.QueryResultBean order) {
        // A null order returns before anything is set, so the row keeps showing what it showed
        // before.
        if (order == null) {
            return;
        }
        
        // 设置价格模式
        // pricingMode: 1=一口价, 0=预计单价
        if (order.getPricingMode() == 1) {
            // 一口价模式：显示固定价格
            holder.money.setText("" + order.getFixedPrice());
            holder.priceModeHint.setText("(一口价)");
        } else if (order.getPricingMode() == 0) {
            // 预计单价模式：显示预计价格
            holder.money.setText("" + order.getEstimatePrice());
            holder.priceModeHint.setText("(预计单价)");
        }
        
        // 设置自动接单相关UI（方向单都有接单倒计时）
        holder.takeOrderLl.setVisibility(View.VISIBLE);
        // Visibility and text are set on every bind because recycled rows keep the state left by
        // their previous order.
        holder.carNum.setVisibility(View.VISIBLE);
        holder.carNum.setText(order.getMachineCardNo());
        holder.getOrderTv.setVisibility(View.GONE);
        
        // 设置提示文本
        holder.orderHint.setText("派单中...");
        holder.takeOrderHint.setText("10分钟后自动接单，您可选择拒绝");
        
        // 设置地址和里程
        holder.endAddress.setText(order.getSiteAddress());
        holder.km.setText(order.getEstimateMiles() + "公里");
        
        // 设置拒绝按钮（显示剩余拒绝次数）
        holder.refuse.setText("拒绝" + "(" + (maxRefuseCount - order.getRefuseNum()) + "次" + ")");
        
        // 处理自动接单倒计时（方向单都有接单倒计时）
        if (holder.get.getTag() != null) {
            // The tag holds the timer this row started on its previous bind; cancelling it stops
            // that timer writing the old order's countdown into the reused button, and removing it
            // drops it from the shared list.
            CountDownTimer timer = (CountDownTimer) holder.get.getTag();
            timer.cancel();
            timers.remove(timer);
        }
        
        // 计算剩余时间（方向单10分钟 = 600000毫秒）
        long mCreateTimeMillis = TimeUtils.toMillis(order.getSystemDispatchTime());
        // Remaining ms is 600000 minus the time since dispatch: dispatched 3 minutes ago (180000
        // ms) gives 420000 ms, i.e. 7:00 left; dispatched 12 minutes ago gives -120000 and takes
        // the else branch.
        long timeDiff = 10 * 60 * 1000 - (System.currentTimeMillis() - mCreateTimeMillis);
        // Once ten minutes have passed, no timer starts. The button shows the plain label, and the
        // tag is cleared.
        if (timeDiff >= 0) { // 有剩余时间才显示
            // At exactly 0 the timer still starts, and CountDownTimer then calls onFinish at once,
            // so the event is posted during this bind.
            startAutoTakeCountdown(holder, timeDiff);
        } else {
            holder.get.setText("自动接单");
            holder.get.setTag(null);
        }
        
        // 设置其他信息
        holder.startDate.setText("施工周期：" + order.getStartDate() + "至" + order.getEndDate());
        holder.startAddress.setText(order.getProjectAddress());
        holder.startName.setText(order.getProjectName());
        holder.siteName.setText(order.getSiteName());
        holder.preCount.setText(order.getRouteCount() + "趟(预计)");
        
        // 设置点击事件
        holder.parentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While isFastClick returns true the tap is ignored and no callback runs.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onOrderClick(order);
                }
            }
        });
        
        // 接单按钮点击
        holder.get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onTakeOrderClick(order);
                }
            }
        });
        
        // 拒绝按钮点击
        holder.refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onRefuseClick(order);
                }
            }
        });
    }
    
    /**
     * 开始自动接单倒计时
     */
    private void startAutoTakeCountdown(final ViewHolder vh, long timeDiff) {
        // Ticks every 1000 ms for timeDiff ms; the first onTick comes right after start, so the
        // label shows the countdown without a one-second delay.
        CountDownTimer timer = new CountDownTimer(timeDiff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = TimeUtils.formatCountDown(millisUntilFinished);
                if (vh != null) {
                    // After the last tick the button keeps the last countdown text until the row
                    // is rebound.
                    vh.get.setText("自动接单" + "\t" + time);
                }
            }
            
            @Override
            public void onFinish() {
                // 倒计时结束，发送事件
                EventBus.getDefault().post(new EventMessage(10002));
                if (vh != null && vh.get != null) {
                    return;
                }
            }
        };
        // Tagging the button lets the next bindOrder of this row find and cancel this timer, and
        // the list entry lets cancelCountdowns reach it.
        timer.start();
        timers.add(timer);
        vh.get.setTag(timer);
    }
    
    /**
     * 设置订单操作监听器
     */
    public void setOnItemClickListener(OrderActionListener listener) {
        this.listener = listener;
    }
    
    /**
     * 取消所有倒计时
     */
    public void cancelCountdowns() {
        if (timers.isEmpty()) {
            return;
        }
        // Button tags are left in place, so a later bind of a row finds its old, already cancelled
        // timer and cancels it again, which CountDownTimer allows; removing it from the emptied
        // list has no effect.
        for (CountDownTimer timer : timers) {
            timer.cancel();
        }
        timers.clear();
    }
    
    /**
     * ViewHolder类
     */
    static class ViewHolder extends BaseHolder {
        
        /**
         * Each field is filled when the constructor calls ButterKnife.bind and set to null again
         * by the binding's unbind.
         */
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
        @BindView(R.id.order_hint)
        TextView orderHint;
        @BindView(R.id.take_order_hint)
        TextView takeOrderHint;
        @BindView(R.id.refuse)
        TextView refuse;
        @BindView(R.id.get)
        TextView get;
        @BindView(R.id.car_num)
        TextView carNum;
        @BindView(R.id.start_name)
        TextView startName;
        @BindView(R.id.take_order_ll)
        LinearLayout takeOrderLl;
        
        public ViewHolder(View itemView) {
            super(itemView);
            // Binds all fields immediately; a layout missing any of the ids fails here rather than
            // during a later bind.
            ButterKnife.bind(this, itemView);
        }
    }
    
    /**
     * 订单操作监听器接口
     */
    public interface OrderActionListener {
        /**
         * 订单点击事件
         */
        void onOrderClick(DirectionalOrderData.DataBean.QueryResultBean order);
        
        /**
         * 接单事件
         */
        void onTakeOrderClick(DirectionalOrderData.DataBean.QueryResultBean order);
        
        /**
         * 拒绝接单事件
         */
        void onRefuseClick(DirectionalOrderData.DataBean.QueryResultBean order);
    }
}

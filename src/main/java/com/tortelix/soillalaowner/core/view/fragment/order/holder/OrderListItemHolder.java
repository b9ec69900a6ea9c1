/*
 * Binds a GetOrderInfor item into item_get_order and forwards two kinds of tap to a listener set
 * by the owning screen. The whole row and the grab button each report the order id. The holder
 * keeps one listener for all its rows and does no navigation itself; with no listener set, taps do
 * nothing.
 */
package com.tortelix.soillalaowner.core.view.fragment.order.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.GetOrderInfor;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One order open to grab: a tap on the row opens it, the button grabs it.
 */
public class OrderListItemHolder extends ItemHolder<GetOrderInfor.DataBean.QueryResultBean, OrderListItemHolder.ViewHolder> {

    /**
     * Both callbacks receive the order's id. It is up to the owning screen to open or grab the
     * order.
     */
    public interface OrderActionListener {
        void onItemClick(long orderId);

        void onGetOrderClick(long orderId);
    }

    /**
     * Null until setOnItemClickListener is called. Each click reads it at tap time, so a listener
     * set after binding still receives taps.
     */
    private OrderActionListener listener;

    public OrderListItemHolder(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_get_order;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull GetOrderInfor.DataBean.QueryResultBean order) {
        holder.startName.setText(order.getProjectName());
        holder.startAddress.setText(order.getProjectAddress());
        holder.siteName.setText(order.getSiteName());
        holder.endAddress.setText(order.getSiteAddress());
        // The estimated miles are shown with the kilometre unit, so 12 shows "12公里".
        holder.km.setText(order.getEstimateMiles() + "公里");
        // The route count is marked as an estimate, so 5 shows "5趟(预计)".
        holder.preCount.setText(order.getRouteCount() + "趟(预计)");
        holder.startDate.setText("施工周期：" + order.getStartDate() + "至" + order.getEndDate());
        // Pricing mode 1 shows the fixed price with the fixed-price hint. Every other mode shows
        // the estimated unit price with its hint.
        if (order.getPricingMode() == 1) {
            holder.money.setText(order.getFixedPrice());
            holder.priceModeHint.setText("(一口价)");
        } else {
            holder.money.setText(order.getEstimatePrice());
            holder.priceModeHint.setText("(预计单价)");
        }
        // Both listeners are replaced on every bind, so a recycled row reports the order it now
        // shows. Fast repeat taps are dropped before the listener is checked.
        holder.itemView.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick() && listener != null) {
                listener.onItemClick(order.getId());
            }
        });
        // The button has its own listener, so a tap on it is handled there and does not also reach
        // the row's listener.
        holder.getOrderTv.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick() && listener != null) {
                listener.onGetOrderClick(order.getId());
            }
        });
    }

    /**
     * Looks up all ten views once per row, so binding only sets text and listeners.
     */
    static class ViewHolder extends BaseHolder {
        TextView startName;
        TextView startAddress;
        TextView siteName;
        TextView endAddress;
        TextView km;
        TextView preCount;
        TextView startDate;
        TextView money;
        TextView priceModeHint;
        TextView getOrderTv;

        ViewHolder(View view) {
            super(view);
            startName = view.findViewById(R.id.start_name);
            startAddress = view.findViewById(R.id.start_address);
            siteName = view.findViewById(R.id.site_name);
            endAddress = view.findViewById(R.id.end_address);
            km = view.findViewById(R.id.km);
            preCount = view.findViewById(R.id.pre_count);
            startDate = view.findViewById(R.id.start_date);
            money = view.findViewById(R.id.money);
            priceModeHint = view.findViewById(R.id.price_mode_hint);
            getOrderTv = view.findViewById(R.id.get_order_tv);
        }
    }
}

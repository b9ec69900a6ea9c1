/*
 * Binds one order entry to a row of the order item layout, using a holder whose fields ButterKnife
 * fills from that layout. Each bind writes the image, name, status, period and address into the
 * row, and tapping the row opens the order detail screen for that entry's order id.
 */
package com.tortelix.soillalaowner.core.view.fragment.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.OrderInfor;
import com.tortelix.soillalaowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

public class MyProject1Holder extends ItemHolder<OrderInfor.DataBean.ListBean, MyProject1Holder.ViewHolder> {

    /**
     * Four display labels; bindViewHolder writes entry 0 into every row's status view.
     */
    String[] statuses = new String[]{"\u5df2\u63a5\u5355", "\u8fdb\u884c\u4e2d", "\u5df2\u5b8c\u7ed3", "\u5df2\u53d6\u6d88"};

    public MyProject1Holder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order;
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull OrderInfor.DataBean.ListBean bean) {
        ViewUtils.loadImage(holder.icon, bean.getProjectImgUrl());
        // Hidden on every bind, so a recycled row never keeps the call section visible.
        TextViewUtils.setVisible(holder.callLeaseeRl, false);
        holder.orderStatue.setText(statuses[0]);

        String startDate = ClickUtils.formatDate(bean.getStartDate());
        String endDate = ClickUtils.formatDate(bean.getEndDate());
        holder.nameTv.setText(bean.getProjectName());

        // The period line is a fixed prefix, the formatted start date, a fixed separator and the
        // formatted end date.
        TextViewUtils.setText(holder.mechanicalsNum, "\u5de5\u671f\uff1a" + startDate + "\u81f3" + endDate);
        // The view named time gets a fixed prefix followed by the project address.
        TextViewUtils.setText(holder.time, "\u65bd\u9879\u76ee\u5740\uff1a" + bean.getProjectAddress());

        // A new listener is set on each bind and captures the current bean, so a recycled row
        // opens the entry it now shows and not an earlier one.
        holder.rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils reports as too fast are dropped, so a double tap does not
                // start the detail screen twice.
                if (ClickUtils.isFastClick()) return;

                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId", bean.getOwnerOrderId());
                // The detail screen receives the owner order id under orderId and the fixed value
                // 1 under order_type.
                intent.putExtra("order_type", 1);
                context.startActivity(intent);
            }
        });
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.order_statue)
        TextView orderStatue;
        @BindView(R.id.mechanicals_num)
        TextView mechanicalsNum;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content_ll)
        LinearLayout contentLl;
        @BindView(R.id.call_leasee)
        TextView callLeasee;
        @BindView(R.id.call_leasee_rl)
        RelativeLayout callLeaseeRl;
        @BindView(R.id.root_ll)
        LinearLayout rootLl;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view; each id must exist in the item layout, or
            // holder creation throws.
            ButterKnife.bind(this, view);
        }
    }
}

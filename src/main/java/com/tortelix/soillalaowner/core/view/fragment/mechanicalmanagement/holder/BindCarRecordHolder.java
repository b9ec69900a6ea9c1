/*
 * Binds one vehicle binding-history record per RecyclerView row: the row shows the vehicle number
 * and the bind period, and an optional tv_car button passes the record to a registered
 * OnCarClickListener. The list framework calls createViewHolder with the inflated
 * item_bind_car_record layout, then bindViewHolder with each item, which is cast to
 * QueryResultEntity and handed to a(ViewHolder, entity). The mode given at construction decides,
 * for each ViewHolder created, whether the button is made visible.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.HistoryBindCarBean;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

public class BindCarRecordHolder extends ItemHolder {

    /**
     * Set through setOnCarListener and read only when tv_car is tapped, so it has to be set before
     * the first tap on a row where the button is visible.
     */
    OnCarClickListener listener;

    /**
     * Only the value 1 makes tv_car visible; other values leave the visibility the layout gives
     * it.
     */
    int mode;

    public BindCarRecordHolder(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        a((ViewHolder) holder, (HistoryBindCarBean.DataEntity.QueryResultEntity) item);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return a(view);
    }

    public ViewHolder a(View view) {
        return new ViewHolder(view);
    }

    protected void a(@NonNull BindCarRecordHolder.ViewHolder holder, @NonNull HistoryBindCarBean.DataEntity.QueryResultEntity entity) {
        TextViewUtils.setText(holder.carNum, entity.getMachineCarNo());
        String startTime = ClickUtils.formatDate(entity.getBindTime());
        String endTime = ClickUtils.formatDate(entity.getUnbindTime());
        // Both times go through ClickUtils.formatDate and are joined with 至 ("to"), so bind_time
        // shows a single start-to-end range.
        TextViewUtils.setText(holder.bindTime, startTime + "至" + endTime);
        // A new listener is attached on each bind and replaces the one from the row's previous
        // item, so a recycled row reports the entity it currently shows.
        holder.tvCar.setOnClickListener(v -> {
            // When ClickUtils.isFastClick() is true the click is dropped before the listener runs.
            if (ClickUtils.isFastClick()) {
                return;
            }
            listener.onCarClick(entity);
        });
    }

    public void setOnCarListener(OnCarClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bind_car_record;
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.car_num)
        TextView carNum;
        @BindView(R.id.bind_time_hint)
        TextView bindTimeHint;
        @BindView(R.id.bind_time)
        TextView bindTime;
        @BindView(R.id.tv_car)
        TextView tvCar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ViewHolder is an inner class, so it reads the enclosing holder's mode at
            // construction; with mode 1 every row created gets a visible tv_car.
            if (mode == 1) {
                tvCar.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnCarClickListener {
        void onCarClick(HistoryBindCarBean.DataEntity.QueryResultEntity history);
    }
}

/*
 * Row type for a driver's per-day wage summary, showing the date and car number, hours and trip
 * counts, the payable or negotiated amount, and a payment status badge. bindViewHolder casts each
 * item to ListEntity and delegates to bindEntity. bindEntity fills the views, styles the badge
 * through setPayStatus, and makes the card open AttendanceDetailActivity with driverId and the
 * row's clockId. driverId is one value shared by every row this holder binds.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.DriverAttendancePayBean;
import com.tortelix.soillalaowner.core.view.activity.work.AttendanceDetailActivity;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

public class AttendanceWageHolder extends ItemHolder {
    /**
     * Stays 0 until setDriverId is called; the click handler reads it when the card is tapped.
     */
    private int driverId;
    int paddingStart = 0;
    /**
     * Index 0 is the default pay label, and index 1 replaces it when applyState is "2".
     */
    String[] payLabels = {"应付工资：", "协商工资："};

    public AttendanceWageHolder(Context context) {
        super(context);
        // Resolved once per holder from a dimension resource and reused as the status badge's
        // horizontal padding.
        paddingStart = ViewUtils.getDimenPx(this.context, R.dimen.qb_px_37);


    }

    @Override
    public BaseHolder createViewHolder(View convertView) {
        return newViewHolder(convertView);
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public AttendanceWageHolder.ViewHolder newViewHolder(View view) {
        return new AttendanceWageHolder.ViewHolder(view);
    }

    protected void bindEntity(@NonNull AttendanceWageHolder.ViewHolder holder, @NonNull DriverAttendancePayBean.DataEntity.ListEntity entity) {

        setTextPair(holder.dateCarNumTv, entity.getClockDate(), entity.getMachineCarNo());
        // Values are concatenated as they are, so 8 hours and 5 trips give "工时总计8小时" paired with
        // "(总趟数：5趟)".
        setTextPair(holder.workDurationTv, "工时总计" + entity.getWorkHours() + "小时", "(总趟数：" + entity.getTotalTrainNum() + "趟)");
        setText(holder.overtimeCountTv, "加班趟数：" + entity.getOverTrainNum() + "趟");
        String applyStateStr = ClickUtils.safeString(entity.getApplyState());
        String payLabel = payLabels[0];
        if (TextUtils.equals(applyStateStr, "2")) {
            payLabel = payLabels[1];
        }
        // An empty amount shows "0元" as plain text. Otherwise the amount and unit go through
        // setTextPair, for example "协商工资：300" paired with "元".
        String money = ClickUtils.safeString(entity.getFactAmount());
        if (TextUtils.isEmpty(money)) {
            setText(holder.negotiatedPriceTv, payLabel + "0元");
        } else {
            setTextPair(holder.negotiatedPriceTv, payLabel + money, "元");
        }
        setPayStatus(holder.typeTv, entity.getPayState(), entity.getApplyState());

        ViewUtils.setOnClickListener(holder.actionView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AttendanceDetailActivity.class);
                intent.putExtra("driverId", driverId);
                // clockId comes from the entity bound here, while driverId is the holder-wide
                // value at click time.
                intent.putExtra("clockId", entity.getClockId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object entity) {
        bindEntity((ViewHolder) holder, (DriverAttendancePayBean.DataEntity.ListEntity) entity);
    }

    /**
     * Apply state takes priority: "1" shows the appeal badge whatever the pay state is. Otherwise,
     * pay state 0 shows the pay badge with a drawable background and padding on both sides, and
     * any other value shows the paid badge. The two white-background cases pad only the start.
     */
    private void setPayStatus(TextView statusTv, int status, String applyState) {
        applyState = ClickUtils.safeString(applyState);
        if (TextUtils.equals(applyState, "1")) {
            setText(statusTv, "申诉中");
            statusTv.setTextColor(ViewUtils.getColor(context, R.color.color_f5a623));
            statusTv.setBackgroundResource(R.color.white);
            statusTv.setPadding(paddingStart, 0, 0, 0);

        } else {
            if (status == 0) {
                setText(statusTv, "去支付");
                statusTv.setTextColor(ViewUtils.getColor(context, R.color.color_26293B));
                statusTv.setBackgroundResource(R.drawable.shape_gray_6);
                statusTv.setPadding(paddingStart, 0, paddingStart, 0);
                ViewUtils.setOnClickListener(statusTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            } else {
                setText(statusTv, "已支付");
                statusTv.setTextColor(ViewUtils.getColor(context, R.color.black));
                statusTv.setBackgroundResource(R.color.white);
                statusTv.setPadding(paddingStart, 0, 0, 0);
            }
        }

    }

    private void setVisible(View view, boolean isVisible) {
        TextViewUtils.setVisible(view, isVisible);
    }

    private void setText(TextView tv, String content) {
        // Null or empty content leaves the view's existing text unchanged instead of clearing it.
        if (!TextUtils.isEmpty(content)) {
            TextViewUtils.setText(tv, content);
        }
    }

    private void setTextPair(TextView tv, String resultStr, String endStr) {
        ViewUtils.setTextPair(tv, resultStr, endStr);
    }


    @Override
    public int getLayoutId() {

        return R.layout.item_attendance_wage;
    }

    /**
     * The fields are package-visible so the binding class in this package can assign them;
     * ButterKnife.bind fills them in the constructor.
     */
    class ViewHolder extends BaseHolder {
        @BindView(R.id.date_car_num_tv)
        TextView dateCarNumTv;
        @BindView(R.id.enter_iv)
        ImageView enterIv;
        @BindView(R.id.rl1)
        RelativeLayout rl1;
        @BindView(R.id.work_duration_tv)
        TextView workDurationTv;
        @BindView(R.id.overtime_count_tv)
        TextView overtimeCountTv;
        @BindView(R.id.negotiated_price_tv)
        TextView negotiatedPriceTv;
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.action_view)
        CardView actionView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}

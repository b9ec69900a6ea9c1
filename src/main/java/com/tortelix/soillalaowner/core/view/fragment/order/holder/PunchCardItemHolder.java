/*
 * Fills one RecyclerView row per trip record, showing the truck number, start and end times or 无记录
 * when a time is missing, the project and site addresses, a hint for the abnormal type, and a
 * status with the payment state and amount. The list framework builds rows through getLayoutId and
 * createViewHolder, then bindViewHolder casts the item and calls bindRecord. Each bind first
 * resets the parts that later branches change, then applies the abnormal type, the track button
 * and last the status switch, which can overwrite the abnormal hint. The track button starts
 * TravelingTrackActivity with the record's route id, addresses and status; the confirm button
 * calls the ConfirmArriveListener.
 */
package com.tortelix.soillalaowner.core.view.fragment.order.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.MechineRoutesInfor;
import com.tortelix.soillalaowner.core.view.activity.order.TravelingTrackActivity;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;

/**
 * 打卡记录Holder
 */
public class PunchCardItemHolder extends com.trecyclerview.holder.ItemHolder {
    
    /**
     * Kept to resolve colours and to start the track screen from a row's click listener.
     */
    private Context context;
    /**
     * Read at click time; while it is null, taps on the confirm button do nothing.
     */
    private ConfirmArriveListener listener;
    
    public PunchCardItemHolder(Context context) {
        super(context);
        this.context = context;
    }
    
    @Override
    public int getLayoutId() {
        // The layout inflated for each row; it must contain every id the ViewHolder binds.
        return R.layout.item_route_record;
    }
    
    @Override
    public BaseHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }
    
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }
    
    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts require that this holder receives only ViewHolder rows and ListBean items;
        // anything else throws ClassCastException.
        bindRecord(((ViewHolder) holder), (MechineRoutesInfor.DataBean.ListBean) item);
    }
    
    /**
     * 设置监听器
     */
    public void setOnConfirmArriveListener(ConfirmArriveListener listener) {
        this.listener = listener;
    }
    
    /**
     * 确认到场监听器接口
     */
    public interface ConfirmArriveListener {
        /**
         * Called with the record of the row whose confirm button was tapped; bindRecord makes that
         * button visible only for status -1 with getWithOrWithoutSite() equal to 2.
         */
        void onConfirmArrive(MechineRoutesInfor.DataBean.ListBean record);
    }
    
    /**
     * 绑定数据
     */
    protected void bindRecord(@NonNull ViewHolder holder, @NonNull final MechineRoutesInfor.DataBean.ListBean record) {
        // A null record returns before the reset below, so the row keeps its previous content.
        if (record == null) {
            return;
        }
        
        // Both values are read once here and used only by the status switch at the end.
        int recordStatus = record.getStatus();
        int payState = record.getPayState();
        
        TextUtils.isEmpty(ClickUtils.formatMoney("" + record.getAmount()));
        
        holder.carNum.setText(record.getMachineCarNo());
        // Buttons and the hint are hidden and the money block shown on every bind, so a recycled
        // row does not keep the previous record's state; the branches below only turn parts on or
        // off from this base.
        holder.confirmArrive.setVisibility(View.GONE);
        holder.exceptionHint.setVisibility(View.GONE);
        holder.viewTrack.setVisibility(View.GONE);
        holder.moneyLl.setVisibility(View.VISIBLE);
        holder.statueHint.setText("");
        // The red hint colour is restored here because the status -1 branch can switch it to
        // yellow.
        holder.exceptionHint.setTextColor(ContextCompat.getColor(context, R.color.color_ff8380));
        
        // 开工时间
        if (!TextUtils.isEmpty(record.getStartTime())) {
            holder.startTime.setText(record.getStartTime());
        }else{
            holder.startTime.setText("无记录");
        }
        // 施工地名称
        holder.projectName.setText(record.getProjectAddress());
        // 完工时间
        if (!TextUtils.isEmpty(record.getEndTime())) {
            holder.endTime.setText(record.getEndTime());
        }else{
            holder.endTime.setText("无记录");
        }
        // 消纳场名称
        holder.siteName.setText(record.getSiteAddress());
        
        // 异常类型
        if (record.getAbnormalType() == 1) {
            holder.exceptionHint.setVisibility(View.VISIBLE);
            holder.exceptionHint.setText("施工地未打卡");
        } else if (record.getAbnormalType() == 2) {
            holder.exceptionHint.setVisibility(View.VISIBLE);
            holder.exceptionHint.setText("消纳场未打卡");
        } else if (record.getAbnormalType() == 3) {
            // 空实现
        } else if (record.getAbnormalType() == 0) {
            // 空实现
        } else if (record.getAbnormalType() == 4) {
            holder.exceptionHint.setVisibility(View.VISIBLE);
            holder.exceptionHint.setText("消纳场超时未打卡");
        }
        
        // 是否显示行程追踪
        if (!TextUtils.isEmpty(record.getStartTime()) && !TextUtils.isEmpty(record.getEndTime())) {
            holder.viewTrack.setVisibility(View.VISIBLE);
        }
        
        // 确认到达按钮
        holder.confirmArrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onConfirmArrive(record);
                }
            }
        });
        
        // 查看行程按钮
        holder.viewTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The extras are keyed routeId, start_address, end_address and state, and are read
                // from the record at tap time.
                Intent task = new Intent(context, TravelingTrackActivity.class);
                task.putExtra("routeId", record.getRouteId());
                task.putExtra("start_address", record.getProjectAddress());
                task.putExtra("end_address", record.getSiteAddress());
                task.putExtra("state", record.getStatus());
                context.startActivity(task);
            }
        });
        
        // 根据状态设置UI
        switch (recordStatus) {
            case -1:
                // Value 2 shows the confirm button; any other value shows the yellow 消纳场待打卡 hint
                // instead. Both hide the money block.
                if(record.getWithOrWithoutSite() == 2){
                    holder.confirmArrive.setVisibility(View.VISIBLE);
                    holder.statue.setText("待确认");
                    holder.statue.setTextColor(ContextCompat.getColor(context, R.color.color_ffd169));
                    holder.moneyLl.setVisibility(View.GONE);
                }else{
                    // 消纳场待打卡
                    holder.statue.setTextColor(ContextCompat.getColor(context, R.color.color_ffd169));
                    holder.moneyLl.setVisibility(View.GONE);
                    holder.statue.setText("待确认");
                    holder.exceptionHint.setVisibility(View.VISIBLE);
                    holder.exceptionHint.setText("消纳场待打卡");
                    holder.exceptionHint.setTextColor(ContextCompat.getColor(context, R.color.color_ffd169));
                }
                break;
            // Unpaid, this status shows "异常" without the amount. Otherwise it falls through and
            // shows the payment as status 0 does.
            case 1:
                if (payState == 0) {
                    holder.statue.setText("异常");
                    holder.statue.setTextColor(ContextCompat.getColor(context, R.color.color_ff8380));
                    holder.moneyLl.setVisibility(View.GONE);
                    break;
                }
            // Payment state 2 shows 已支付 and any other shows 未支付, both with the amount; e.g. status
            // 1 with payment state 2 falls through to 已支付, while status 1 with payment state 0
            // stopped above with 异常.
            case 0:
                if (payState == 2) {
                    holder.statue.setText("已支付");
                    holder.statue.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    holder.money.setText(record.getAmount() + "元");
                } else {
                    holder.statue.setText("未支付");
                    holder.statue.setTextColor(ContextCompat.getColor(context, R.color.color_ff9402));
                    holder.money.setText(record.getAmount() + "元");
                }
                break;
            // Same as status 0, plus the "协商价" label. statueHint gets the label only in this branch.
            case 2:
                if (payState == 2) {
                    holder.statue.setText("已支付");
                    holder.statueHint.setText("协商价");
                    holder.statue.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    holder.money.setText(record.getAmount() + "元");
                } else {
                    holder.statue.setText("未支付");
                    holder.statueHint.setText("协商价");
                    holder.statue.setTextColor(ContextCompat.getColor(context, R.color.color_ff9402));
                    holder.money.setText(record.getAmount() + "元");
                }
                break;
            // Any other status sets neither statue nor money, so both keep the text they last had
            // while the money block stays visible.
            default:
                break;
        }
    }
    
    private void setStatusTextColor(TextView textView, boolean isExit) {
        if (isExit) {
            textView.setTextColor(ViewUtils.getColor(context, R.color.text_gray));
        } else {
            textView.setTextColor(ViewUtils.getColor(context, R.color.color_e85718));
        }
    }
    
    private void applyViewState(View iv, boolean isExit) {
        ViewUtils.setEnabled(iv, !isExit);
    }
    
    /**
     * ViewHolder类
     */
    static class ViewHolder extends BaseHolder {
        
        /**
         * Each field is filled when the constructor calls ButterKnife.bind and set to null again
         * by the binding's unbind.
         */
        @BindView(R.id.car_num)
        TextView carNum;
        @BindView(R.id.confirm_arrive)
        TextView confirmArrive;
        @BindView(R.id.view_track)
        TextView viewTrack;
        @BindView(R.id.exception_hint)
        TextView exceptionHint;
        @BindView(R.id.line_ll)
        LinearLayout lineLl;
        @BindView(R.id.project_name)
        TextView projectName;
        @BindView(R.id.start_time)
        TextView startTime;
        @BindView(R.id.site_name)
        TextView siteName;
        @BindView(R.id.end_time)
        TextView endTime;
        @BindView(R.id.address_ll)
        LinearLayout addressLl;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.statue_hint)
        TextView statueHint;
        @BindView(R.id.statue)
        TextView statue;
        @BindView(R.id.money_hint)
        TextView moneyHint;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.money_ll)
        LinearLayout moneyLl;
        
        public ViewHolder(View itemView) {
            super(itemView);
            // Binds every field at once; a layout missing any of the ids fails here rather than in
            // bindRecord.
            ButterKnife.bind(this, itemView);
        }
    }
}

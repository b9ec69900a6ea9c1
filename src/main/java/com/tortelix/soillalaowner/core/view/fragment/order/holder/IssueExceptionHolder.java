/*
 * Binds an AbnormalListBean into item_issue_exception. The state text comes from the type fixed at
 * construction, not from the item. A pending list and a solved list therefore each need their own
 * holder instance.
 */
package com.tortelix.soillalaowner.core.view.fragment.order.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.IssueExceptionInfor;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One run with an exception: truck, project and site, the reason and when it started; type 0 lists
 * the pending ones, 1 the solved ones.
 */
public class IssueExceptionHolder extends ItemHolder<IssueExceptionInfor.DataBean.AbnormalListBean, IssueExceptionHolder.ViewHolder> {
    /**
     * Final, so every row bound by one instance shows the same state.
     */
    private final int type;

    public IssueExceptionHolder(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_issue_exception;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull IssueExceptionInfor.DataBean.AbnormalListBean route) {
        holder.car.setText(route.getMachineCarNo());
        // Every type other than 0 shows "已解决".
        holder.state.setText(type == 0 ? "待解决" : "已解决");
        // Project and site are joined by an arrow, so project P and site S show "P → S".
        holder.project.setText(route.getProjectName() + " → " + route.getSiteName());
        holder.reason.setText(route.getAbnormalReason());
        holder.time.setText(route.getStartTime());
    }

    static class ViewHolder extends BaseHolder {
        TextView car;
        TextView state;
        TextView project;
        TextView reason;
        TextView time;

        ViewHolder(View view) {
            super(view);
            car = view.findViewById(R.id.exception_car_tv);
            state = view.findViewById(R.id.exception_state_tv);
            project = view.findViewById(R.id.exception_project_tv);
            reason = view.findViewById(R.id.exception_reason_tv);
            time = view.findViewById(R.id.exception_time_tv);
        }
    }
}

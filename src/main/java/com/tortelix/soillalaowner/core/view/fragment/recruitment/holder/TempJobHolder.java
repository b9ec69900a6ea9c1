/*
 * Reuses the short-job row of TempWorkShortHolder with its own layout. After the parent binds a
 * row, the applicants button is wired to open OrderTakingDriverActivity for that job's id.
 */
package com.tortelix.soillalaowner.core.view.fragment.recruitment.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.soillalaowner.core.view.activity.recruitment.OrderTakingDriverActivity;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.TempWorkShortHolder;
import com.mvvm.util.ClickUtils;

/**
 * One of the owner's part-time jobs: the short-job row, with a button to the drivers who applied.
 */
public class TempJobHolder extends TempWorkShortHolder {

    public TempJobHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // This layout must still hold the views that the parent binding fills, plus applicants_tv.
        return R.layout.item_part_time_job;
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, @NonNull Object item) {
        super.bindViewHolder(holder, item);
        // The item is cast to a short-job result, so the adapter must give this holder only those
        // beans.
        int jobId = ((OwnerShortJobListBean.DataBean.QueryResult) item).getId();
        holder.itemView.findViewById(R.id.applicants_tv).setOnClickListener(v -> {
            // A second tap in quick succession is dropped, so the screen opens once.
            if (ClickUtils.isFastClick()) {
                return;
            }
            Intent intent = new Intent(context, OrderTakingDriverActivity.class);
            // The id travels under the key jobId.
            intent.putExtra("jobId", jobId);
            context.startActivity(intent);
        });
    }
}

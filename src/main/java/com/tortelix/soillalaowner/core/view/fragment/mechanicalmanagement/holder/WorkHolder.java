/*
 * Renders one driver work order per RecyclerView row in the management list. The framework
 * inflates the layout from getLayoutId and wraps it in an inner ViewHolder filled by ButterKnife.
 * bindViewHolder casts each item to a DriverJobListEntity and calls bindJob. bindJob writes the
 * work period and car address, and routes taps on the row to the work detail screen and taps on
 * the fee view to a call dialog. It also picks the status text from the order state and payment
 * flag. The caller configures jobType through setJobType, which the detail navigation reads.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.GetTakeWorkBean;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

public class WorkHolder extends ItemHolder {
    /**
     * Passed to IntentNavigator.openWorkDetail on each row tap; it stays 0 until setJobType is
     * called.
     */
    int jobType;
    String label = "";
    /**
     * Parallel to levelBackgrounds: the color at a given index pairs with the background drawable
     * at the same index.
     */
    int[] levelColors = {R.color.color_4a90e2, R.color.color_ea6736, R.color.color_b1bec7};
    int[] levelBackgrounds = {R.drawable.shape_blue_light_7, R.drawable.shape_orange_light_7, R.drawable.shape_gray_light1_7};
    String[] placeholderTexts = {"", "", "", ""};

    public WorkHolder(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseHolder createViewHolder(View holderView) {
        return  createHolder(holderView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_work_manage_new;
    }

    public ViewHolder createHolder(View view){
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Assumes the adapter feeds this holder only DriverJobListEntity items; any other type
        // throws a ClassCastException at this cast.
        bindJob((ViewHolder)holder, (GetTakeWorkBean.DataEntity.DriverJobListEntity)item);
    }

    /**
     * An inner, non-static class, so each row holder keeps a reference to the WorkHolder that
     * created it.
     */
    class ViewHolder extends BaseHolder {
        @BindView(R.id.work_title_tv)
        TextView workTitleTv;
        @BindView(R.id.work_type)
        TextView workType;
        @BindView(R.id.location_city_street)
        TextView locationCityStreet;
        @BindView(R.id.work_start_to_end)
        TextView workStartToEnd;
        @BindView(R.id.work_fee)
        TextView workFee;
        @BindView(R.id.work_count)
        TextView workCount;
        @BindView(R.id.bottom_ll)
        LinearLayout bottomLl;
        @BindView(R.id.work_linear)
        LinearLayout workLinear;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    protected void bindJob(@NonNull ViewHolder holder, @NonNull GetTakeWorkBean.DataEntity.DriverJobListEntity job){
        // The lambda reads jobType when tapped, not when bound, so a later setJobType call affects
        // rows that are already bound.
        ViewUtils.setOnClickListener(holder.workLinear,view -> IntentNavigator.openWorkDetail(context,jobType ,job.getOrderId(),job.getShortJobId(),""+job.getDriverId()));
        // Formats the start and end times through the work_start_to_end string resource, with the
        // two values as format arguments.
        String workTimeStr = ViewUtils.getString(context, R.string.work_start_to_end, job.getWorkTimeStart(), job.getWorkTimeEnd());
        setTextSafe(holder.workStartToEnd, "" + workTimeStr);
        setTextSafe(holder.locationCityStreet, job.getCarAddress());
        // Tapping the fee view opens a call dialog for this job's phone number.
        ViewUtils.setOnClickListener(holder.workFee, view -> IntentNavigator.showCallDialog(context,job.getPhone()));
        // States 0, 1 and 2 each have their own branch, state 1 is split further by payFlag, and
        // 3, 4 and 5 share one branch. Any other state writes nothing, so the view keeps the text
        // from the row's previous bind.
        if (job.getState() == 0) {
            holder.workType.setText("");
        } else if (job.getState() == 1) {
            if (job.getPayFlag() == 0) {
                holder.workType.setText("");
            } else {
                holder.workType.setText("");
            }
        } else if (job.getState() == 2) {
            holder.workType.setText("");
        } else if (job.getState() == 3 || job.getState() == 4 || job.getState() == 5) {
            holder.workType.setText("");
        }
    }
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Set this before the list binds rows, so row taps open detail with the intended job type.
     */
    public void setJobType(int jobType) {
        this.jobType = jobType;
    }
    private void applyStateStyle(TextView textView, boolean success) {
        int index = success ? 2 : 0;
        textView.setTextColor(ViewUtils.getColor(context, levelColors[index]));
        textView.setBackgroundResource(levelBackgrounds[index]);
    }

    private void setTextSafe(TextView textView, String text) {
        TextViewUtils.setText(textView, text);
    }
}

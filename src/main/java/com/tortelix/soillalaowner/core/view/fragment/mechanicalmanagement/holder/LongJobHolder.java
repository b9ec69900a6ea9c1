/*
 * Renders one long-term driver job per RecyclerView row for the list framework's ItemHolder
 * contract. The framework asks for the layout id, builds a DriverItemHolder around the inflated
 * row, then calls bindViewHolder for each item. bindViewHolder casts the item to a long-job
 * QueryResult and hands it to bindJob. bindJob fills the text views, sets a click listener that
 * opens the driver info screen for that job id, and rebuilds the welfare tag flow.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.GetLongJobListBean;
import com.tortelix.soillalaowner.core.view.activity.home.DriverInfoActivity;
import com.tortelix.soillalaowner.core.view.activity.recruitment.JobTextUtil;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.FlowLayout;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

public class LongJobHolder extends ItemHolder {
    /**
     * Written to the last-work-time view on every bind; it starts empty and nothing in this class
     * changes it.
     */
    private String defaultText;
    /**
     * Kept from the constructor and used later, both to start the detail activity from a click and
     * to create the welfare tag TextViews.
     */
    private Context context;
    public LongJobHolder(Context mContext) {
        super(mContext);
        context = mContext;
        defaultText = "";
    }

    @Override
    public BaseHolder createViewHolder(View holderView) {
        return  createHolder(holderView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_temp_driver_list_item;
    }

    /**
     * Each row view inflated from getLayoutId gets its own DriverItemHolder, so all view lookups
     * happen once per row rather than once per bind.
     */
    public DriverItemHolder createHolder(View view){
        return new DriverItemHolder(view);
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The cast assumes the adapter registered this holder only for QueryResult items; any
        // other item type fails here with a ClassCastException.
        bindJob((DriverItemHolder)holder, (GetLongJobListBean.DataBean.QueryResult)item);
    }


    /**
     * Caches the row's child views by id so that bindJob can write to them directly on every
     * rebind.
     */
    static class DriverItemHolder extends BaseHolder {
        FlowLayout welfareLayout;
        LinearLayout driverLinear;
        TextView driverType;
        TextView workLastTime;
        TextView locationText;
        TextView forWhatText;
        TextView moneyText;
        TextView dateText;
        TextView yearCountText;

        public DriverItemHolder(View view) {
            super(view);
            welfareLayout = view.findViewById(R.id.welfare_layout);
            driverLinear = view.findViewById(R.id.driver_linear);
            driverType = view.findViewById(R.id.driver_type);
            workLastTime = view.findViewById(R.id.driver_work_last_time);
            locationText = view.findViewById(R.id.location_city_street);
            forWhatText = view.findViewById(R.id.driver_for_what);
            moneyText = view.findViewById(R.id.work_money);
            dateText = view.findViewById(R.id.date_tv);
            yearCountText = view.findViewById(R.id.year_count_tv);
        }
    }
    protected void bindJob(@NonNull DriverItemHolder holder, @NonNull GetLongJobListBean.DataBean.QueryResult job){
        // Returns before any view is touched, so a null job leaves a recycled row showing the
        // previous job's data.
        if(job==null){
            return;
        }
        // The empty-string prefix turns whatever formatDriveYear returns into text before it is
        // set.
        holder.yearCountText.setText(""+ JobTextUtil.formatDriveYear(job.getDriveYear()));
        // Every field is written on each bind because RecyclerView reuses holders, and a field
        // left unwritten would show an older row's value.
        setTextSafe(holder.driverType, "");//工种
        setTextSafe(holder.workLastTime, defaultText);
        // The amount is shown only when the payment mode is 0; any other mode clears the view so
        // an amount from a reused row does not remain.
        if(job.getPayment()==0){
            setTextSafe(holder.moneyText, job.getPayMoney()+"");
        }else {
            setTextSafe(holder.moneyText, "");
        }
        setTextSafe(holder.locationText, job.getWorkArea());//工区
        setTextSafe(holder.dateText, TimeUtils.formatDate(job.getUpdateTime()));
        // The listener captures this bind's job, so a tap always opens the job the row currently
        // shows, even after rebinding.
        holder.driverLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, DriverInfoActivity.class);
                // The detail activity receives the job id under the key "jobId".
                intent.putExtra("jobId", job.getId());
                context.startActivity(intent);
            }
        });

        String welfare = job.getWelfare();
        String otherWelfare = job.getOtherWelfare();
        // Other benefits are appended to the main list as comma-separated codes. For example,
        // "1,3" and "5" become "1,3,5", which later produces three tags.
        if(!TextUtils.isEmpty(otherWelfare)){
            welfare = welfare + "," + otherWelfare;
        }
        // Old tags are removed first, so a recycled row does not keep adding tags on each bind.
        holder.welfareLayout.removeAllViews();
        if(!TextUtils.isEmpty(welfare)){
            holder.welfareLayout.setHorizontalSpacing(17f);
            holder.welfareLayout.setVerticalSpacing(17f);
            String[] welfares = welfare.split(",");
            if(welfares!=null&&welfares.length>0){
                for (int i = 0; i < welfares.length; i++) {
                    // Skips blank entries from doubled commas. For example, "1,,3" splits into
                    // "1", "", "3", and only two tags are built.
                    if(TextUtils.isEmpty(welfares[i])){
                        continue;
                    }
                    // Each code is turned into a display name by JobTextUtil before it becomes a
                    // tag.
                    String welfareN = JobTextUtil.getWelfareName(welfares[i]);
                    TextView tv = new TextView(context);
                    // WRAP_CONTENT on both axes lets the flow layout measure each tag by its own
                    // text and wrap it to the next line when it does not fit.
                    LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    // Padding is in raw pixels, while the text size below uses unit 1, which is
                    // TypedValue's dip unit.
                    tv.setPadding(16,10,16,10);
                    tv.setLines(1);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    tv.setLayoutParams(ll);
                    tv.setTextSize(1, 12f);
                    tv.setTextColor(ContextCompat.getColor(context,R.color.color_666666));
                    tv.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_light_7));
                    tv.setText(""+welfareN);
                    holder.welfareLayout.addView(tv);
                }
            }
        }
    }
    private String mapStatus(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (text.equals("0")) {
            return "";
        }
        return "";
    }

    /**
     * All text writes in bindJob except the year count go through TextViewUtils.setText.
     */
    private void setTextSafe(TextView textView, String text) {
        TextViewUtils.setText(textView, text);
    }
}

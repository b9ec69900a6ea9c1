/*
 * Binds a driver's own resume to a row from item_resume. It shows the same name, salary, area,
 * phone and date texts as the owner's resume list, plus a delete text. The listener passed to the
 * constructor receives the bound resume when delete is tapped, and what deletion does is left to
 * it.
 */
package com.tortelix.soillalaowner.core.view.fragment.resume.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.ResumeInfo;
import com.tortelix.soillalaowner.core.view.activity.recruitment.JobTextUtil;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * A driver's own resume as a row, with a delete button handed to the listener.
 */
public class ResumeHolder extends ItemHolder<ResumeInfo.DataBean, ResumeHolder.ViewHolder> {

    public interface Listener {
        void onDelete(ResumeInfo.DataBean resume);
    }

    /**
     * Set once in the constructor and shared by every row this holder binds.
     */
    private final Listener listener;

    public ResumeHolder(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_resume;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull ResumeInfo.DataBean resume) {
        TextViewUtils.setText(holder.name, resume.getDriverName());
        // Payment 1 reads 面议; otherwise the range is shown, e.g. 3000 and 6000 give 3000-6000元/月.
        TextViewUtils.setText(holder.salary, resume.getPayment() == 1 ? "面议" : resume.getStartMoney() + "-" + resume.getEndMoney() + "元/月");
        // The work area and the formatted driving years share one text, separated by | 驾龄.
        TextViewUtils.setText(holder.area, resume.getWorkArea() + " | 驾龄" + JobTextUtil.formatDriveYear(resume.getDriveYear()));
        TextViewUtils.setText(holder.phone, resume.getPhone());
        TextViewUtils.setText(holder.date, TimeUtils.formatDate(resume.getUpdateTime()));
        // The click handler is set again at each bind, so a reused row reports the resume it shows
        // now, not an earlier one.
        holder.delete.setOnClickListener(v -> listener.onDelete(resume));
    }

    static class ViewHolder extends BaseHolder {
        TextView name;
        TextView salary;
        TextView area;
        TextView phone;
        TextView date;
        TextView delete;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.driver_name_tv);
            salary = view.findViewById(R.id.work_money);
            area = view.findViewById(R.id.location_city_street);
            phone = view.findViewById(R.id.driver_phone_tv);
            date = view.findViewById(R.id.date_tv);
            delete = view.findViewById(R.id.delete_tv);
        }
    }
}

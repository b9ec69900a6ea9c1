/*
 * Shows one CountRecordBean per row as two lines. The first is the start punch with the project
 * address. The second is either the end punch with the site address or a fixed not-punched text.
 * Both texts are rebuilt from the bean on each bind.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.CountRecordBean;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * Row of one trip as its two punches: at the project and at the site.
 */
public class PunchRecordHolder extends ItemHolder<CountRecordBean, PunchRecordHolder.ViewHolder> {

    public PunchRecordHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_punch_record;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull CountRecordBean record) {
        TextViewUtils.setText(holder.punchInTv, "施工地打卡 " + record.getStartTime() + " " + record.getProjectAddress());
        // TextUtils.isEmpty treats a null and an empty end time alike. For a trip still under way,
        // the site address is then left out entirely and only the not-punched text is shown.
        TextViewUtils.setText(holder.punchOutTv, TextUtils.isEmpty(record.getEndTime()) ? "消纳场未打卡"
                : "消纳场打卡 " + record.getEndTime() + " " + record.getSiteAddress());
    }

    static class ViewHolder extends BaseHolder {
        TextView punchInTv;
        TextView punchOutTv;

        /**
         * Both views are looked up once per reused row rather than on every bind.
         */
        ViewHolder(View view) {
            super(view);
            punchInTv = view.findViewById(R.id.punch_in_tv);
            punchOutTv = view.findViewById(R.id.punch_out_tv);
        }
    }
}

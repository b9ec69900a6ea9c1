/*
 * Binds one credit score record into item_credit_points. The nested ViewHolder finds the title,
 * time and score views once per row. Each bind sets the title, the time and a signed score.
 */
package com.tortelix.soillalaowner.core.view.fragment.message.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.CreditPointData;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One change of the credit score: why, when, and the points gained or lost.
 */
public class CreditPointsItemHolder extends ItemHolder<CreditPointData.DataBean.QueryResultBean, CreditPointsItemHolder.ViewHolder> {

    public CreditPointsItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_credit_points;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull CreditPointData.DataBean.QueryResultBean record) {
        holder.title.setText(record.getScoreTitle());
        holder.time.setText(record.getCreateTime());
        // Positive scores get an explicit plus, so 5 shows "+5". Negative values already carry
        // their minus, so -3 shows "-3". Zero shows "0" with no sign.
        holder.score.setText(record.getScore() > 0 ? "+" + record.getScore() : String.valueOf(record.getScore()));
    }

    static class ViewHolder extends BaseHolder {
        TextView title;
        TextView time;
        TextView score;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.credit_title_tv);
            time = view.findViewById(R.id.credit_time_tv);
            score = view.findViewById(R.id.credit_score_tv);
        }
    }
}

/*
 * Shows a withdrawal record in the item_cashing_records layout. The record's amount, a status
 * label with a colour chosen from examineStatus, and the display time are placed into the three
 * text views bound by ButterKnife. The adapter calls bindViewHolder, which casts the entity to a
 * QueryResultBean before bindData runs.
 */
package com.tortelix.soillalaowner.core.view.activity.account.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.CashingRecordsBean;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

public class CashingRecordsItemHolder extends ItemHolder {


    public CashingRecordsItemHolder(Context context) {
        super(context);
    }

    private OnItemClickListener listener;

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object entity) {
        // Any entity that is not a QueryResultBean causes a ClassCastException here.
        bindData((ViewHolder) holder, (CashingRecordsBean.DataBean.QueryResultBean) entity);
    }

    @Override
    public BaseHolder createViewHolder(View v) {
        return newViewHolder(v);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_cashing_records;
    }

    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseHolder {

        @BindView(R.id.cashing_amount_tv)
        TextView cashingAmountTv;
        @BindView(R.id.cashing_type_tv)
        TextView cashingTypeTv;
        @BindView(R.id.cashing_time_tv)
        TextView cashingTimeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected void bindData(@NonNull final ViewHolder holder, @NonNull final CashingRecordsBean.DataBean.QueryResultBean mBean) {
        // A null bean leaves the recycled row unchanged instead of throwing.
        if (mBean == null) {
            return;
        }

        // The amount string is wrapped as is; for example "100.00" is shown as "提现：100.00元".
        holder.cashingAmountTv.setText("提现：" + mBean.getWithdrawApplyTotalStr() + "元");

        //提现状态(1:审核中，2提现成功,其他审核未通过)
        if(mBean.getExamineStatus() == 1){
            holder.cashingTypeTv.setText("审核中");
            // context is the field inherited from ItemHolder. Each branch sets both text and
            // colour, so a recycled row never keeps the previous status colour.
            holder.cashingTypeTv.setTextColor(context.getResources().getColor(R.color.color_f5a623));
        }else if(mBean.getExamineStatus() == 2){
            holder.cashingTypeTv.setText("提现成功");
            holder.cashingTypeTv.setTextColor(context.getResources().getColor(R.color.color_333333));
        }else{
            holder.cashingTypeTv.setText("审核未通过");
            holder.cashingTypeTv.setTextColor(context.getResources().getColor(R.color.color_ff565e));
        }

        // Shown exactly as the bean supplies it, with no reformatting.
        holder.cashingTimeTv.setText(mBean.getExhibitionTime());

    }

    public void setOnClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

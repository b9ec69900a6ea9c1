/*
 * Shows punch records grouped by day, followed by one footer row. A record becomes a date row when
 * it is first or when the date part of its trade time differs from the previous record's, and a
 * plain row otherwise. onBindViewHolder dispatches on the holder class, and the footer's look
 * follows loadState. The record list is shared with the caller and changed in place.
 */
package com.tortelix.soillalaowner.core.view.fragment.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.TradeRecordListBean;
import com.tortelix.soillalaowner.core.view.fragment.account.holder.FooterViewHolder;
import com.tortelix.soillalaowner.core.view.fragment.home.holder.PunchRecordDateHolder;
import com.tortelix.soillalaowner.core.view.fragment.home.holder.PunchRecordHolder;
import com.trecyclerview.multitype.Items;

import java.util.List;

/**
 * 打卡记录适配器类
 */
public class PunchRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * getItemViewType returns TYPE_FOOTER, but onCreateViewHolder checks the private constants
     * below, so each public value must stay equal to its private counterpart.
     */
    public static final int TYPE_ITEM = 0;  //普通Item View
    public static final int TYPE_DATE = 1;  //日期Item View
    public static final int TYPE_FOOTER = 2;  //底部FootView

    private static final int PRIVATE_TYPE_ITEM = 0;  //普通Item View
    private static final int PRIVATE_TYPE_DATE = 1;  //日期Item View
    private static final int PRIVATE_TYPE_FOOTER = 2;  //底部FootView


    private LayoutInflater inflater;
    private Context context;
    /**
     * This is the caller's list itself, not a copy, so outside changes and the prepend and append
     * methods act on the list the adapter reads.
     */
    private List<TradeRecordListBean> records;
    @NonNull
    private Items items;

    /**
     * Any value other than 0, 1 or 2 leaves a recycled footer as it was last shown, because the
     * switch below does nothing for it.
     */
    private int loadState = 0;// 1 正在加载 2 加载完成 0 无任何提示

    public PunchRecordAdapter(Context context, List<TradeRecordListBean> records) {
        this.context = context;
        this.records = records;
    }

    public void setRecords(List<TradeRecordListBean> records) {
        this.records = records;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PRIVATE_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_punch_record_detail, parent, false);
            return new PunchRecordHolder(context, view);
        } else if (viewType == PRIVATE_TYPE_DATE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_punch_record_date, parent, false);
            return new PunchRecordDateHolder(context, view);
        } else if (viewType == PRIVATE_TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_footview_layout, parent, false);
            return new FooterViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is on the holder class, not the view type; anything that is neither a date
        // holder nor a footer is cast to PunchRecordHolder.
        if (holder instanceof PunchRecordDateHolder) {
            // Here position indexes records directly, because the footer is the only extra row and
            // it comes last.
            bindDateItem(records.get(position), (PunchRecordDateHolder) holder);
        }else if(holder instanceof FooterViewHolder){
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            switch (loadState) {
                case 0:
                    footerViewHolder.footerLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    footerViewHolder.footerLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.tipText.setText("\u6b63\u52a0\u8f7d\u66f4\u591a...");
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    footerViewHolder.footerLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.tipText.setText("\u5168\u90e8\u52a0\u8f7d\u5b8c");
                    break;
                default:
                    break;
            }
        } else {
            TradeRecordListBean item = records.get(position);
            PunchRecordHolder punchRecordHolder = (PunchRecordHolder) holder;
            bindItem(item, punchRecordHolder.monthText, punchRecordHolder.dayOfWeekText, punchRecordHolder.dateLayout);
        }
    }

    private void bindDateItem(TradeRecordListBean item, PunchRecordDateHolder holder) {
        bindItem(item, holder.monthText, holder.dayOfWeekText, holder.dateLayout);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: with three records the count is 4 and position 3 is the
        // footer, and an empty list still gives 1.
        return records.size() + 1;
    }



    public List<?> getRecords() {
        return records;
    }

    @Override
    public int getItemViewType(int position) {
        // the last position always holds the footer, even when there are no records
        if ((position + 1) == getItemCount()) {
            return TYPE_FOOTER;
        }else if (position == 0) {
            return PRIVATE_TYPE_DATE;
        }
        // Only the text before the first space is compared; a trade time with no space is compared
        // whole. Example: if record 1 shares its day with record 0 and record 2 does not,
        // positions 0, 1, 2 become date, plain, date.
        String cDate = records.get(position).getTradeTime().split(" ")[0];
        String pDate = records.get(position - 1).getTradeTime().split(" ")[0];
        if (pDate.equals(cDate)) {
            return PRIVATE_TYPE_ITEM;
        } else {
            return PRIVATE_TYPE_DATE;
        }
    }

    /**
     * Rebinds every row so the footer shows the new state: 1 shows the tip with the spinner, 2
     * shows the tip without it, and 0 hides the footer.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    private void bindItem(TradeRecordListBean tradeRecordListBean, TextView tv_month, TextView tv_dayOfWeek,
                          RelativeLayout rl_date) {
    }

    /**
     * Inserts at the front without notifying the adapter, so the caller must refresh it
     * afterwards; because item ids equal positions, every existing row's id shifts.
     */
    public void prependRecords(List<TradeRecordListBean> earlyDetailRecinfos){
        records.addAll(0,earlyDetailRecinfos);
    }

    /**
     * Adds the records after the last one, just before the footer, and also does not notify the
     * adapter.
     */
    public void appendRecords(List<TradeRecordListBean> earlyDetailRecinfos){
        records.addAll(earlyDetailRecinfos);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



}

/*
 * Feeds a sticky-header list in which each row shows a reward's remark, time and amount, and rows
 * of the same month share one header. The list asks getHeaderId for each position and starts a new
 * header wherever the id changes, with getHeaderView supplying its text. Both derive the month
 * through month(), so ids and texts agree. Items should be ordered by time, or a month's header
 * appears more than once.
 */
package com.tortelix.soillalaowner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.InviteDetailBean;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Invitation rewards under sticky month headers ("yyyy-MM" of the reward time); a tap on a header,
 * handed on by the list it is set on as header-click listener, goes to the listener (choosing
 * another date).
 */
public class InviteDetailAdapter extends BaseAdapter implements StickyListHeadersAdapter,
        StickyListHeadersListView.OnHeaderClickListener {

    public interface OnItemClickListener {
        void onItemClick();
    }

    private final Context context;
    private final List<InviteDetailBean.DataBean.QueryResultBean> items;
    private OnItemClickListener listener;

    public InviteDetailAdapter(Context context, List<InviteDetailBean.DataBean.QueryResultBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** The month of a reward time, "yyyy-MM" ("" when unknown). */
    static String month(String time) {
        // For a "yyyy-MM-dd ..." time the first seven characters are its "yyyy-MM" part. Null, or
        // anything shorter than seven characters, gives "", so all such items fall under one blank
        // header.
        return time == null || time.length() < 7 ? "" : time.substring(0, 7);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public InviteDetailBean.DataBean.QueryResultBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_invite_detail, parent, false);
        InviteDetailBean.DataBean.QueryResultBean item = items.get(position);
        ((TextView) view.findViewById(R.id.invite_remark)).setText(item.getRemark());
        ((TextView) view.findViewById(R.id.invite_time)).setText(item.getCreateTime());
        ((TextView) view.findViewById(R.id.invite_amount)).setText("+" + item.getAmount());
        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_invite_detail_header, parent, false);
        ((TextView) view.findViewById(R.id.invite_month)).setText(month(items.get(position).getCreateTime()));
        return view;
    }

    @Override
    public void onHeaderClick(StickyListHeadersListView list, View header, int itemPosition, long headerId, boolean currentlySticky) {
        // The listener only learns that a header was tapped, not which one. Nothing happens while
        // no listener is set.
        if (listener != null) {
            listener.onItemClick();
        }
    }

    @Override
    public long getHeaderId(int position) {
        // The id is the hash of the month string, so items of equal months share an id and a
        // header. Items with unknown times all share one id.
        return month(items.get(position).getCreateTime()).hashCode();
    }
}

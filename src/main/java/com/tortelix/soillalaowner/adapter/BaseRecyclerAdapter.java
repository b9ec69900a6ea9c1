/*
 * Turns a list of beans into RecyclerView rows that all use one layout. onCreateViewHolder
 * inflates the layout into a BaseViewHolder, and each bind sets a click listener on the row before
 * calling the subclass's convert with the bean at that position. The full bind passes an empty
 * payload list, so convert never gets null payloads. Row count and bean lookup both read the same
 * datas list, so the caller must notify the adapter after changing it.
 */
package com.tortelix.soillalaowner.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortelix.soillalaowner.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One-layout list adapter over a list the caller keeps (changes show after notify...). Subclasses
 * fill a row in convert(); a tap on a row goes to the item click listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected final Context context;
    protected final List<T> datas;
    private final int layoutResId;
    private OnItemClickListener onItemClickListener;

    @SuppressWarnings("unchecked")
    public BaseRecyclerAdapter(Context context, @Nullable List datas, int layoutResId) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount gives 0 instead of failing. Any other
        // list is kept as given, with an unchecked cast, and stays the caller's to change.
        this.datas = datas == null ? new ArrayList<>() : (List<T>) datas;
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(BaseViewHolder holder, T bean, int position, List<Object> payloads);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped, not taken from the bind, because rows
            // can move after binding without a rebind. NO_POSITION, a row on its way out, is
            // ignored.
            int at = holder.getAdapterPosition();
            if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, at);
            }
        });
        convert(holder, datas.get(position), position, payloads);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}

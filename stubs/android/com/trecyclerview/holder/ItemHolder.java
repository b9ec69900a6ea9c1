// Stands in for TRecyclerView's item holder base (com.trecyclerview.holder.ItemHolder): one row type of a MultiTypeAdapter.
package com.trecyclerview.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the items of one class: gives the row layout, makes the row's view holder and binds an item
 * to it. Registered per item class with {@code MultiTypeAdapter.Builder.bind(Class, ItemHolder)}.
 *
 * @param <T>  the item class
 * @param <VH> the row's view holder
 */
public abstract class ItemHolder<T, VH extends RecyclerView.ViewHolder> {

    protected Context context;

    public ItemHolder(Context context) {
        this.context = context;
    }

    /**
     * The row layout, inflated by {@link #createItemView(ViewGroup)}.
     */
    public abstract int getLayoutId();

    public abstract VH createViewHolder(View itemView);

    protected abstract void bindViewHolder(VH holder, T item);

    /**
     * The row's position in the adapter, or {@link RecyclerView#NO_POSITION} while it is not laid out.
     */
    protected final int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * The row view for a new view holder: the layout of {@link #getLayoutId()}, not yet attached.
     */
    public View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /**
     * Binds an item that the adapter found registered to this holder.
     */
    @SuppressWarnings("unchecked")
    public final void bindItem(RecyclerView.ViewHolder holder, Object item) {
        bindViewHolder((VH) holder, (T) item);
    }
}

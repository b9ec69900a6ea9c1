// Stands in for TRecyclerView's adapter (com.trecyclerview.multitype.MultiTypeAdapter) and its Builder.
package com.trecyclerview.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.trecyclerview.holder.ItemHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are drawn by the {@link ItemHolder} registered for each item's
 * class. The view type of a row is the index of its registration.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Class<?>> itemClasses;
    private final List<ItemHolder<?, ?>> holders;
    private List<?> items = Collections.emptyList();
    /**
     * Shown as one more row after the items; null when there is none.
     */
    private Object footer;

    private MultiTypeAdapter(Builder builder) {
        itemClasses = new ArrayList<>(builder.itemClasses);
        holders = new ArrayList<>(builder.holders);
    }

    /**
     * Shows the given list; the adapter keeps the list itself, so later changes to it show after a
     * notify call.
     */
    public void setItems(@NonNull List<?> items) {
        this.items = items;
    }

    /**
     * Shows the item as a last row after the items, or removes that row when null. An item whose
     * class has no registered holder is not shown.
     */
    public void setFooter(Object footer) {
        boolean shown = this.footer != null;
        this.footer = footer != null && indexOfType(footer) >= 0 ? footer : null;
        if (shown && this.footer == null) {
            notifyItemRemoved(items.size());
        } else if (!shown && this.footer != null) {
            notifyItemInserted(items.size());
        }
    }

    public Object getItem(int position) {
        return position < items.size() ? items.get(position) : footer;
    }

    @Override
    public int getItemCount() {
        return items.size() + (footer != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        int type = indexOfType(item);
        if (type < 0) {
            throw new IllegalStateException("No item holder registered for " + item.getClass().getName());
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHolder<?, ?> holder = holders.get(viewType);
        return holder.createViewHolder(holder.createItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holders.get(holder.getItemViewType()).bindItem(holder, getItem(position));
    }

    private int indexOfType(Object item) {
        for (int i = 0; i < itemClasses.size(); i++) {
            if (itemClasses.get(i).isInstance(item)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Registers one item holder per item class, then builds the adapter.
     */
    public static class Builder {

        private final List<Class<?>> itemClasses = new ArrayList<>();
        private final List<ItemHolder<?, ?>> holders = new ArrayList<>();

        public Builder bind(Class<?> itemClass, ItemHolder<?, ?> holder) {
            itemClasses.add(itemClass);
            holders.add(holder);
            return this;
        }

        public MultiTypeAdapter build() {
            return new MultiTypeAdapter(this);
        }
    }
}

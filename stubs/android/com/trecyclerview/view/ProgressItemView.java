// Stands in for TRecyclerView's progress rows (com.trecyclerview.view): the common part of the header and footer rows.
package com.trecyclerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * A row holding a spinner. The progress style picks the library's spinner animation; every style
 * is drawn here as the platform's indeterminate ProgressBar.
 */
abstract class ProgressItemView<T> extends ItemHolder<T, BaseHolder> {

    ProgressItemView(Context context, int progressStyle) {
        super(context);
    }

    /**
     * The row is built in code, see {@link #createItemView(ViewGroup)}.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createItemView(ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progressBar = new ProgressBar(parent.getContext());
        progressBar.setIndeterminate(true);
        row.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return row;
    }

    @Override
    public BaseHolder createViewHolder(View itemView) {
        return new BaseHolder(itemView);
    }

    @Override
    protected void bindViewHolder(BaseHolder holder, T item) {
    }
}

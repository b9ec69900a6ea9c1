// Stands in for TRecyclerView's row view holder (com.trecyclerview.holder.BaseHolder).
package com.trecyclerview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * View holder of one list row; item holders subclass it and bind the row's views.
 */
public class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }
}

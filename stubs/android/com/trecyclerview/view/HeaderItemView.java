// Stands in for TRecyclerView's header row (com.trecyclerview.view.HeaderItemView).
package com.trecyclerview.view;

import android.content.Context;

import com.trecyclerview.entity.HeaderInfo;

/**
 * Draws the {@link HeaderInfo} row: a spinner above the items.
 */
public class HeaderItemView extends ProgressItemView<HeaderInfo> {

    public HeaderItemView(Context context, int progressStyle) {
        super(context, progressStyle);
    }
}

// Stands in for TRecyclerView's footer row (com.trecyclerview.view.FootItemView).
package com.trecyclerview.view;

import android.content.Context;

import com.trecyclerview.entity.FootInfo;

/**
 * Draws the {@link FootInfo} row: a spinner after the items while the next page loads.
 */
public class FootItemView extends ProgressItemView<FootInfo> {

    public FootItemView(Context context, int progressStyle) {
        super(context, progressStyle);
    }
}

package com.tortelix.soillalaowner.core.view.fragment.recruitment.holder;

import android.content.Context;

import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.LongJobHolder;

/**
 * One of the owner's long-term positions, shown as a long-term job row.
 */
public class PositionManagerItemHolder extends LongJobHolder {

    public PositionManagerItemHolder(Context context) {
        super(context);
    }
}

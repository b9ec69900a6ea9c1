/*
 * Holds the views of a day heading row in the punch record list, looked up once when the row is
 * created so an adapter can fill them directly.
 */
package com.tortelix.soillalaowner.core.view.fragment.home.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;

/**
 * The row that starts a day of the punch record list.
 */
public class PunchRecordDateHolder extends RecyclerView.ViewHolder {
    /**
     * The fields are public so the adapter can set them. findViewById leaves a field null if the
     * layout lacks its id.
     */
    public TextView monthText;
    public TextView dayOfWeekText;
    public RelativeLayout dateLayout;

    public PunchRecordDateHolder(Context context, View view) {
        super(view);
        monthText = view.findViewById(R.id.month_text);
        dayOfWeekText = view.findViewById(R.id.day_of_week_text);
        dateLayout = view.findViewById(R.id.date_layout);
    }
}

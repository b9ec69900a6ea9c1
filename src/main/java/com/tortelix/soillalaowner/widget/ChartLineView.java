package com.tortelix.soillalaowner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Area of the trip-time line chart on the statistics screen; the statistics answer carries no values
 * for it, so it draws nothing.
 */
public class ChartLineView extends View {

    public ChartLineView(Context context) {
        super(context);
    }

    public ChartLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Builds a full-width popup from pop_score_select and wires each child of score_rows, in child
 * order, to report its position. A selectedIndex outside the row count marks no row.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;

/**
 * Drop-down of the sort orders (no order, high to low, low to high), the current one marked. A
 * tap reports the row's index and closes the pop.
 */
public class ScoreSelectPop extends PopupWindow {

    public interface OnScoreSelectListener {
        void onScoreSelected(int index);
    }

    private OnScoreSelectListener listener;

    public ScoreSelectPop(Activity activity, int selectedIndex) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_score_select, null);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        LinearLayout rows = contentView.findViewById(R.id.score_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // i changes each pass, so a final copy gives each click lambda its own row index.
            final int index = i;
            // Every child of score_rows must be a TextView, or this cast throws.
            TextView row = (TextView) rows.getChildAt(i);
            row.setSelected(i == selectedIndex);
            row.setOnClickListener(v -> {
                // The listener, if set, hears the tap before the popup dismisses; with none set, a
                // tap only closes it.
                if (listener != null) {
                    listener.onScoreSelected(index);
                }
                dismiss();
            });
        }
    }

    public void setOnScoreSelectListener(OnScoreSelectListener listener) {
        this.listener = listener;
    }
}

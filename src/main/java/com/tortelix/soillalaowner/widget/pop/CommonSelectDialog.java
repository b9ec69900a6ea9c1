/*
 * Every way out goes through dismiss, and the chosen flag keeps one choice from being reported
 * twice: choose sets it before dismissing so the dismiss listener stays quiet, while a back press
 * or outside tap leaves it false so the dismiss listener reports -1. setItems rebuilds the rows
 * from the list, and each row passes its own index.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;

import java.util.List;

/**
 * Bottom sheet listing choices. Shows itself; the listener gets the index of the tapped choice,
 * or -1 when the sheet is cancelled (cancel button, back key or a tap outside).
 */
public class CommonSelectDialog extends Dialog {

    public interface OnSelectListener {
        void onSelect(int index);
    }

    private final LinearLayout itemsLayout;
    private final TextView cancelTv;
    private OnSelectListener listener;
    /**
     * Set by choose so the dismiss listener does not add a -1 after a real choice.
     */
    private boolean chosen;

    public CommonSelectDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_common_select);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        itemsLayout = findViewById(R.id.select_items);
        cancelTv = findViewById(R.id.select_cancel);
        cancelTv.setOnClickListener(v -> choose(-1));
        setOnDismissListener(dialog -> {
            if (!chosen && listener != null) {
                listener.onSelect(-1);
            }
        });
        // The dialog is on screen before setItems or setOnSelectListener can run, so callers fill
        // it while shown; a dismiss before a listener is set reports nothing.
        show();
    }

    private void choose(int index) {
        // Set before dismiss so the dismiss listener, whenever it runs, already sees it.
        chosen = true;
        dismiss();
        if (listener != null) {
            listener.onSelect(index);
        }
    }

    public void setItems(List<String> items) {
        itemsLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(items.get(i));
            item.setGravity(Gravity.CENTER);
            item.setTextSize(16);
            // 48 dp in pixels, e.g. 144 px at density 3.
            item.setMinHeight((int) (48 * getContext().getResources().getDisplayMetrics().density));
            item.setOnClickListener(v -> choose(index));
            itemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setCancelText(String text) {
        cancelTv.setText(text);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}

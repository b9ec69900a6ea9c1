package com.tortelix.soillalaowner.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;

/**
 * The empty page of a list screen (BaseListActivity, BaseListFragment): it takes the list's place,
 * the screen's other views staying, and a tap on it reloads.
 */
class EmptyPage {
    private final View.OnClickListener onReload;
    private View page;

    EmptyPage(View.OnClickListener onReload) {
        this.onReload = onReload;
    }

    /** Shows the message in the list's place, the image above it (none for 0), the two moved down by offsetTop. */
    void show(View recyclerView, String message, int imageRes, int offsetTop) {
        View list = listView(recyclerView);
        if (page == null || page.getParent() != list.getParent()) {
            ViewGroup parent = (ViewGroup) list.getParent();
            page = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_state_error, parent, false);
            page.setOnClickListener(onReload);
            parent.addView(page, parent.indexOfChild(list) + 1, list.getLayoutParams());
        }
        ((TextView) page.findViewById(R.id.base_state_text)).setText(message);
        ImageView image = page.findViewById(R.id.base_state_image);
        image.setImageResource(imageRes);
        image.setVisibility(imageRes == 0 ? View.GONE : View.VISIBLE);
        page.setPadding(0, offsetTop, 0, 0);
        page.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
    }

    void hide(View recyclerView) {
        if (page != null) {
            page.setVisibility(View.GONE);
            listView(recyclerView).setVisibility(View.VISIBLE);
        }
    }

    /** The list with its pull-to-refresh layout around it, if it has one. */
    private static View listView(View recyclerView) {
        return recyclerView.getParent() instanceof SwipeRefreshLayout ? (View) recyclerView.getParent() : recyclerView;
    }
}

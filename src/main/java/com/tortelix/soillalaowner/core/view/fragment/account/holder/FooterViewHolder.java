package com.tortelix.soillalaowner.core.view.fragment.account.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;

/**
 * The load-more row at the end of a list (load_more_footview_layout): its tip and progress show
 * whether more is loading or all is loaded.
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {
    public View footerLayout;
    public TextView tipText;
    public ProgressBar progressBar;

    public FooterViewHolder(View view) {
        super(view);
        footerLayout = view.findViewById(R.id.footer_layout);
        tipText = view.findViewById(R.id.tip_text);
        progressBar = view.findViewById(R.id.progress_bar);
    }
}

// Stand-in for tqzhang StateView's error page: shows the failure text and retries on a click.
package com.tqzhang.stateview.state;

import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;

public class ErrorState extends BaseState {

    @Override
    public int getLayoutId() {
        return R.layout.base_state_error;
    }

    @Override
    public void onShow(View stateView, Object tag) {
        if (tag instanceof String) {
            ((TextView) stateView.findViewById(R.id.base_state_text)).setText((String) tag);
        }
    }

    @Override
    public boolean isRetry() {
        return true;
    }
}

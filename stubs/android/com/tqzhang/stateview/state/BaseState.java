// Stand-in for tqzhang StateView's state page base: the layout a LoadManager lays over the content, and what it shows for a tag.
package com.tqzhang.stateview.state;

import android.view.View;

public abstract class BaseState {

    public abstract int getLayoutId();

    /** Fills the page for the tag it was shown with. */
    public void onShow(View stateView, Object tag) {
    }

    /** Whether a click on the page asks the screen to load again. */
    public boolean isRetry() {
        return false;
    }
}

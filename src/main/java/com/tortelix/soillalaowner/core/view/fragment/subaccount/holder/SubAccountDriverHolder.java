package com.tortelix.soillalaowner.core.view.fragment.subaccount.holder;

import android.content.Context;

/**
 * A driver sub-account row: the same row as DriverAccountHolder.
 */
public class SubAccountDriverHolder extends DriverAccountHolder {

    public SubAccountDriverHolder(Context context, DelAccountListener listener) {
        super(context, listener);
    }

    public interface DelAccountListener extends DriverAccountHolder.DelAccountListener {
    }
}

package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;

/**
 * A row of "my drivers": the same row as the driver management list.
 */
public class MyChauffeurHolder extends DriverManagementHolder {

    public MyChauffeurHolder(Context context) {
        super(context);
    }
}

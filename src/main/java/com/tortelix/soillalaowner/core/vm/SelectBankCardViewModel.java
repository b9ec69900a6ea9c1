/*
 * Binds AbsViewModel to OrderApi and adds no fields or requests, so everything it offers comes
 * from the base class.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.tortelix.soillalaowner.core.data.api.OrderApi;
import com.mvvm.base.AbsViewModel;

public class SelectBankCardViewModel extends AbsViewModel<OrderApi> {

    public SelectBankCardViewModel(@NonNull Application application) {
        super(application);
    }


}

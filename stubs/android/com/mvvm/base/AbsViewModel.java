// Stand-in for the com.mvvm AbsViewModel: an AndroidViewModel holding its data source (made from the type argument) and the loadState channel its screen watches.
package com.mvvm.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class AbsViewModel<T> extends AndroidViewModel {
    /** "1" network error, "2" failure, "3" loading, "4" success, any other text the server's failure message ("message#code"). */
    public MutableLiveData<String> loadState = new MutableLiveData<>();
    public T repository;

    public AbsViewModel(@NonNull Application application) {
        super(application);
        repository = createRepository();
    }

    /** Drops the requests still under way when the repository holds them; the screen has gone. */
    @Override
    protected void onCleared() {
        if (repository instanceof Disposable) {
            ((Disposable) repository).dispose();
        }
    }

    /** A new T through its public no-argument constructor; null for a raw subclass. */
    @SuppressWarnings("unchecked")
    private T createRepository() {
        for (Class<?> c = getClass(); c != AbsViewModel.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    try {
                        return (T) ((Class<?>) argument).newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot create " + argument, e);
                    }
                }
            }
        }
        return null;
    }
}

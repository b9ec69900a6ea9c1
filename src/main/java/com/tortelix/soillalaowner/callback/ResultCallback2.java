package com.tortelix.soillalaowner.callback;

/**
 * One result handed back, such as a bean that arrived or a text that changed.
 */
public interface ResultCallback2<T> {

    void onResult(T t);
}

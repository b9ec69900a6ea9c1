// Stands in for contrarywind's wheel adapter (com.contrarywind.adapter.WheelAdapter).
package com.contrarywind.adapter;

/**
 * The values a WheelView turns through.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}

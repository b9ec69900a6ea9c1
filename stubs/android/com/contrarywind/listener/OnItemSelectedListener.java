// Stands in for contrarywind's wheel listener (com.contrarywind.listener.OnItemSelectedListener).
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    /**
     * The user turned the wheel to the item at index.
     */
    void onItemSelected(int index);
}

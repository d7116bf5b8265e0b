// Stand-in for Android-PickerView's WheelView adapter (com.contrarywind.adapter.WheelAdapter, not
// served by the registry here), which the app's popups implement.
package com.contrarywind.adapter;

/** The items of a {@link com.contrarywind.view.WheelView}. */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}

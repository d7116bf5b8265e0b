// Stand-in for Android-PickerView's WheelView adapter (com.contrarywind.adapter.WheelAdapter, not
// served by the registry here), under the shortened name e1.a_2 that the app's popups implement.
// a() is the short name of getItemsCount().
package e1;

/** The items of a {@link com.contrarywind.view.WheelView}. */
public interface a_2<T> {

    /** getItemsCount */
    int a();

    T getItem(int index);

    int indexOf(T o);
}

package wheel;

/**
 * The items of a wheel (the picker library's WheelAdapter, vendored here under the package
 * {@code wheel}). It is also the WheelView's own adapter type, so these adapters can be set on a
 * WheelView as they are.
 */
public interface WheelAdapter<T> extends com.contrarywind.adapter.WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}

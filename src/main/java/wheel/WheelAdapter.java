package wheel;

/**
 * The items of a wheel (the picker library's WheelAdapter, vendored here under the package
 * {@code wheel}). It is also the WheelView's own adapter type ({@code e1.a_2}, whose {@code a()}
 * is the item count), so these adapters can be set on a WheelView as they are.
 */
public interface WheelAdapter<T> extends e1.a_2<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);

    @Override
    default int a() {
        return getItemsCount();
    }
}

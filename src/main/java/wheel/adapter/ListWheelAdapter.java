/*
 * Adapts a List to WheelAdapter: the count is the list size, a position outside 0 to size-1 yields
 * an empty string, and indexOf defers to List.indexOf.
 */
package wheel.adapter;

import java.util.List;

import wheel.WheelAdapter;

/**
 * The simple list wheel adapter
 */
public class ListWheelAdapter<T> implements WheelAdapter {

    // items
    private List<T> items;

    /**
     * Constructor
     *
     * @param items the items
     */
    public ListWheelAdapter(List<T> items) {
        // Keeps the caller's list itself rather than a copy, so later edits to it change what the
        // wheel shows.
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }

}

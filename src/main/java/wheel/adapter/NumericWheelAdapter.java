/*
 * Exposes the inclusive integer range start to end as wheel items, item i being start + i, with 0
 * returned for positions outside the range.
 */
package wheel.adapter;

import wheel.WheelAdapter;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter implements WheelAdapter {

    // values range
    private int start = 0;
    private int end = 0;

    /**
     * Constructor
     */
    public NumericWheelAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int getItemsCount() {
        // Inclusive count: start 1 and end 12 give 12 items; end below start gives zero or less.
        return end - start + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return start + index;
        }

        return 0;
    }

    @Override
    public int indexOf(Object o) {
        try {
            // Unboxes an Integer with no range check, so 20 with start 1 gives 19; null or
            // non-Integer input throws and yields -1.
            return (int) o - start;
        } catch (Exception e) {
            return -1;
        }
    }

}

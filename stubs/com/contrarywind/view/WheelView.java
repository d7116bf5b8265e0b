// Stand-in for Android-PickerView's WheelView (com.contrarywind.view, not served by the registry
// here), written from the app's calls: smoothScroll(ACTION) and onItemSelected() are what the app's
// wheel.handler.WheelViewHandler calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import wheel.handler.WheelViewHandler;

/**
 * A vertical wheel of text items: the item in the middle, between two lines, is the selected one.
 * It is dragged and flung, settles on the nearest item and then reports that item's index.
 */
public class WheelView extends View {

    /** How the wheel started moving. */
    public enum ACTION {
        /**
         * This stub's ACTION has only FLING, while the library's enum also has CLICK and DAGGLE.
         */
        FLING
    }

    /**
     * Here the listener is nested in WheelView, while in the library OnItemSelectedListener is a
     * separate interface in com.contrarywind.listener.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 7;
    private static final int SETTLE_MS = 250;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final WheelViewHandler handler = new WheelViewHandler(this);
    private final float itemHeight;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private boolean settling;
    /** Scroll position in px: item i is centred at i * itemHeight. */
    private float offset;

    private final Runnable animationTick = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                offset = scroller.getCurrY();
                handler.sendEmptyMessage(WheelViewHandler.MSG_INVALIDATE);
                postOnAnimation(this);
            } else if (settling) {
                settling = false;
                handler.sendEmptyMessage(WheelViewHandler.MSG_SCROLL_CHECK);
            } else {
                handler.sendEmptyMessage(WheelViewHandler.MSG_FLING);
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub ignores the wheel attributes in attrs and always uses 17sp text with fixed
        // colours. The library reads text size, colours, gravity and divider settings from its own
        // styleable attributes.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                getResources().getDisplayMetrics());
        itemHeight = textSize * 2.4f;
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(1);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                stopMoving();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                offset = clamp(offset + dy);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int count = itemCount();
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : Math.round(Math.max(0, count - 1) * itemHeight);
                scroller.fling(0, Math.round(offset), 0, Math.round(-vy), 0, 0, min, max);
                postOnAnimation(animationTick);
                return true;
            }
        });
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Shows {@code adapter}'s items with the first one selected. */
    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        stopMoving();
        offset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Settles on the item nearest to the middle, then reports it. */
    public void smoothScroll(ACTION action) {
        stopMoving();
        float target = Math.round(offset / itemHeight) * itemHeight;
        settling = true;
        scroller.startScroll(0, Math.round(offset), 0, Math.round(target - offset), SETTLE_MS);
        postOnAnimation(animationTick);
    }

    /** Reports the item in the middle to the listener. */
    public void onItemSelected() {
        // This stub calls the listener at once. The library posts the call to run a little later
        // on the view.
        if (onItemSelectedListener != null && itemCount() > 0) {
            onItemSelectedListener.onItemSelected(selectedIndex());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && scroller.isFinished()) {
            smoothScroll(ACTION.FLING);
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemCount();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        if (count == 0) {
            return;
        }
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        int first = (int) Math.floor(offset / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(offset / itemHeight) + VISIBLE_ITEMS / 2 + 1;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                index = Math.floorMod(i, count);
            } else if (i < 0 || i >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            boolean inMiddle = Math.abs(y - centerY) < itemHeight / 2;
            canvas.drawText(itemText(index), centerX, y + baselineShift,
                    inMiddle ? centerPaint : outerPaint);
        }
    }

    private void stopMoving() {
        removeCallbacks(animationTick);
        scroller.forceFinished(true);
        settling = false;
    }

    /** Puts item [index] in the middle without animating. */
    public void setCurrentItem(int index) {
        stopMoving();
        offset = index * itemHeight;
        invalidate();
    }

    /** The index of the item in the middle. */
    public int getCurrentItem() {
        return itemCount() == 0 ? 0 : selectedIndex();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int selectedIndex() {
        int count = itemCount();
        int index = Math.round(offset / itemHeight);
        return cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(index, count - 1));
    }

    private float clamp(float value) {
        if (cyclic) {
            return value;
        }
        return Math.max(0, Math.min(value, Math.max(0, itemCount() - 1) * itemHeight));
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopMoving();
        super.onDetachedFromWindow();
    }
}

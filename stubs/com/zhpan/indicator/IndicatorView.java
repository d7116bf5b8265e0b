// Stand-in for IndicatorView (com.zhpan.indicator, not served by the registry here). The app only
// puts it in a layout and hands it to BannerViewPager.setIndicatorView; the setters below are the
// ones that banner stand-in calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page sliders: one per page, the current one drawn wider and in the checked colour.
 * Styles: 0 circle, 2 dash (rectangles), 4 round rectangles.
 */
public class IndicatorView extends View {

    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_DASH = 2;
    public static final int STYLE_ROUND_RECT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF slider = new RectF();
    private int style = STYLE_CIRCLE;
    private int normalColor = 0x80FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private int normalWidth;
    private int checkedWidth;
    private int sliderHeight;
    private int gap;
    private int pageSize;
    private int current;

    /**
     * Only the layout-inflation constructor exists here; the library's view also has a
     * context-only constructor for creating it in code.
     */
    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = sliderHeight = Math.round(6 * density);
        gap = Math.round(6 * density);
    }

    public void setIndicatorStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderHeight(int sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    public void setSliderGap(int gap) {
        this.gap = gap;
        requestLayout();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (current >= pageSize) {
            current = 0;
        }
        requestLayout();
        invalidate();
    }

    /**
     * The slider only jumps to the new page here; the library also takes scroll offsets through
     * onPageScrolled, so its slide modes can move the slider during a swipe.
     */
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize == 0 ? 0
                : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(sliderHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) {
            return;
        }
        int contentWidth = (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        float left = getPaddingLeft()
                + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f;
        float top = getPaddingTop()
                + (getHeight() - getPaddingTop() - getPaddingBottom() - sliderHeight) / 2f;
        for (int i = 0; i < pageSize; i++) {
            int width = i == current ? checkedWidth : normalWidth;
            paint.setColor(i == current ? checkedColor : normalColor);
            slider.set(left, top, left + width, top + sliderHeight);
            float radius = style == STYLE_DASH ? 0f : sliderHeight / 2f;
            canvas.drawRoundRect(slider, radius, radius, paint);
            left += width + gap;
        }
    }
}

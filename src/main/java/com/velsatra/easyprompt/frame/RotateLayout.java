package com.velsatra.easyprompt.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows its children turned by {@link #getAngle()} degrees clockwise (0, 90, 180 or 270), for the
 * prompt and recording controls in landscape. At 90 and 270 each child is measured with width and
 * height swapped, so it fills this layout once turned; touches reach it turned the same way.
 * Children are centred on each other, as in a FrameLayout. Written in Java so that Kotlin callers
 * have both the {@code angle} property and setAngle(Int).
 */
public class RotateLayout extends ViewGroup {

    private int angle;

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getAngle() {
        return angle;
    }

    /** Turns the children to {@code angle} degrees, taken modulo 360. */
    public void setAngle(int angle) {
        int normalized = ((angle % 360) + 360) % 360;
        if (normalized != this.angle) {
            this.angle = normalized;
            requestLayout();
        }
    }

    private boolean isSideways() {
        return angle == 90 || angle == 270;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        boolean sideways = isSideways();
        // The specs a child gets for its own width and height, before it is turned.
        int childWidthSpec = sideways ? heightMeasureSpec : widthMeasureSpec;
        int childWidthPadding = sideways ? verticalPadding : horizontalPadding;
        int childHeightSpec = sideways ? widthMeasureSpec : heightMeasureSpec;
        int childHeightPadding = sideways ? horizontalPadding : verticalPadding;
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(childWidthSpec, childWidthPadding, lp.width),
                    getChildMeasureSpec(childHeightSpec, childHeightPadding, lp.height));
            int turnedWidth = sideways ? child.getMeasuredHeight() : child.getMeasuredWidth();
            int turnedHeight = sideways ? child.getMeasuredWidth() : child.getMeasuredHeight();
            contentWidth = Math.max(contentWidth, turnedWidth);
            contentHeight = Math.max(contentHeight, turnedHeight);
        }
        setMeasuredDimension(resolveSize(contentWidth + horizontalPadding, widthMeasureSpec),
                resolveSize(contentHeight + verticalPadding, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float centerX = getPaddingLeft() + (r - l - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (b - t - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Laid out unturned around this layout's centre and turned about its own centre, the
            // child covers the same box once turned.
            int left = Math.round(centerX - width / 2f);
            int top = Math.round(centerY - height / 2f);
            child.layout(left, top, left + width, top + height);
            child.setPivotX(width / 2f);
            child.setPivotY(height / 2f);
            child.setRotation(angle);
        }
    }
}

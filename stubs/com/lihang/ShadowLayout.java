// Stand-in for ShadowLayout (com.lihang, not served by the registry here). The app uses it only as
// a clickable container that can be hidden; its hl_* attributes are not read.
package com.lihang;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws a soft shadow around its content. The shadow fills the padding: the
 * content area (bounds less padding) casts it, so a layout without padding shows none.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF contentRect = new RectF();
    private final float cornerRadius;
    private final float offsetY;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 6 * density;
        offsetY = density;
        shadowPaint.setColor(0x26000000);
        shadowPaint.setMaskFilter(new BlurMaskFilter(5 * density, BlurMaskFilter.Blur.NORMAL));
        // Blur mask filters are drawn in software only.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getPaddingLeft() + getPaddingTop() + getPaddingRight() + getPaddingBottom() == 0) {
            return;
        }
        contentRect.set(getPaddingLeft(), getPaddingTop() + offsetY,
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() + offsetY);
        canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, shadowPaint);
    }
}

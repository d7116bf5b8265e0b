// Stand-in for the LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional): see com.tencent.ugc.TXUGCRecord.
// The camera preview surface. There is no camera on this host, so while a preview runs the view paints a moving
// test picture (what the "camera" sees), with the recorder's beauty settings applied, and the recorder captures
// its frames from here.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean previewing;
    private boolean mirror;
    private int rotation;
    private long startedAt;
    private float brightness;
    private float ruddy;
    private Bitmap filter;
    private float filterStrength;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
    }

    /** Called by the recorder: starts or stops the picture, front camera mirrors it, rotation in degrees. */
    public void setPreview(boolean on, boolean front, int rotationDegrees) {
        if (on && !previewing) startedAt = SystemClock.uptimeMillis();
        previewing = on;
        mirror = front;
        rotation = rotationDegrees;
        invalidate();
    }

    /** Called by the recorder's beauty manager: whiteness/ruddy in 0..9, a filter image and its strength 0..1. */
    public void setLook(float whiteness, float ruddyLevel, Bitmap filterImage, float strength) {
        brightness = whiteness;
        ruddy = ruddyLevel;
        filter = filterImage;
        filterStrength = strength;
        invalidate();
    }

    public boolean isPreviewing() {
        return previewing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!previewing || getWidth() == 0 || getHeight() == 0) return;
        drawPicture(canvas, getWidth(), getHeight());
        postInvalidateOnAnimation();
    }

    private void drawPicture(Canvas canvas, int w, int h) {
        long t = SystemClock.uptimeMillis() - startedAt;
        canvas.save();
        if (mirror) canvas.scale(-1f, 1f, w / 2f, h / 2f);
        canvas.rotate(rotation, w / 2f, h / 2f);
        ColorMatrix cm = new ColorMatrix();
        float lift = brightness * 8f;
        cm.set(new float[]{1, 0, 0, 0, lift + ruddy * 6f, 0, 1, 0, 0, lift, 0, 0, 1, 0, lift, 0, 0, 0, 1, 0});
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        paint.setShader(new LinearGradient(0, 0, 0, h, Color.rgb(60, 90, 120), Color.rgb(150, 120, 90), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        paint.setShader(null);
        paint.setColor(Color.rgb(230, 200, 170));
        float r = Math.min(w, h) / 5f;
        float x = w / 2f + (float) Math.sin(t / 700.0) * w / 6f;
        canvas.drawCircle(x, h / 2.5f, r, paint);
        paint.setColorFilter(null);
        if (filter != null && filterStrength > 0f) {
            paint.setAlpha((int) (Math.min(1f, filterStrength) * 96));
            canvas.drawBitmap(filter, null, new Rect(0, 0, w, h), paint);
            paint.setAlpha(255);
        }
        canvas.restore();
    }

    /** One frame of the running preview in the recorder's frame size; null when no preview runs. */
    public Bitmap captureFrame(int width, int height) {
        if (!previewing) return null;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        drawPicture(canvas, width, height);
        return frame;
    }
}

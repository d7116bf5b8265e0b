// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup placed against a view (the builder's atView): below it, or above it with
 * {@link PopupPosition#Top}, moved by offsetY and, if asked, centred horizontally over it.
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void placeWindow(Window window, WindowManager.LayoutParams params) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            params.gravity = Gravity.CENTER;
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        measure(View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels,
                        View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int offsetY = popupInfo.offsetY;
        int x = popupInfo.centerHorizontal
                ? location[0] + (anchor.getWidth() - width) / 2
                : location[0];
        int y = popupInfo.popupPosition == PopupPosition.Top
                ? location[1] - height - offsetY
                : location[1] + anchor.getHeight() + offsetY;
        params.x = Math.max(0, x);
        params.y = Math.max(0, y);
    }
}

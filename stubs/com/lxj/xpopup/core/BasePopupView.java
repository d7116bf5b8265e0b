// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what the app's core calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup is a view that shows itself in its own window over the activity (a dimmed, untitled
 * dialog), centred unless a subclass places it otherwise.
 */
public abstract class BasePopupView extends FrameLayout {

    public boolean destroyOnDismiss = true;
    public Integer navigationBarColor;

    private Dialog dialog;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Called once, before the popup is first shown.
     */
    protected void onCreate() {
    }

    /**
     * Called each time the popup has been dismissed.
     */
    protected void onDismiss() {
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(getGravity());
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if (navigationBarColor != null) {
                    window.setNavigationBarColor(navigationBarColor);
                }
            }
            dialog.setOnDismissListener(d -> {
                onDismiss();
                if (destroyOnDismiss) {
                    release();
                }
            });
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    private void release() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog = null;
        }
        created = false;
    }
}

// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what the app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup is a view that shows itself in its own window over the activity (a dimmed, untitled
 * dialog), centred unless a subclass places it otherwise. Its content is the layout named by
 * {@link #getImplLayoutId()}, inflated into it before {@link #onCreate()}, on a plain white card
 * unless that layout has a background of its own.
 */
public abstract class BasePopupView extends FrameLayout {

    /** The options a {@code XPopup.Builder} collected for this popup. */
    public static class PopupInfo {
        public boolean dismissOnBackPressed = true;
        public boolean dismissOnTouchOutside = true;
        public boolean hasShadowBg = true;
        @ColorInt
        public int shadowBgColor = 0x80000000;
        public Integer navigationBarColor;
        public boolean destroyOnDismiss = false;
        /**
         * This stub never reads this flag, so bottom popups cannot be dragged down to close,
         * unlike XPopup, where it turns that drag on.
         */
        public boolean enableDrag = true;
        public boolean showWhenAppBackground = false;
        /**
         * This stub's base class never reads atView, offsetY, centerHorizontal or popupPosition,
         * while XPopup uses them to place attached popups beside atView.
         */
        public View atView;
        public int offsetY;
        public boolean centerHorizontal;
        public PopupPosition popupPosition;
        public PopupAnimation popupAnimation;

        public PopupInfo copy() {
            PopupInfo c = new PopupInfo();
            c.dismissOnBackPressed = dismissOnBackPressed;
            c.dismissOnTouchOutside = dismissOnTouchOutside;
            c.hasShadowBg = hasShadowBg;
            c.shadowBgColor = shadowBgColor;
            c.navigationBarColor = navigationBarColor;
            c.destroyOnDismiss = destroyOnDismiss;
            c.enableDrag = enableDrag;
            c.showWhenAppBackground = showWhenAppBackground;
            c.atView = atView;
            c.offsetY = offsetY;
            c.centerHorizontal = centerHorizontal;
            c.popupPosition = popupPosition;
            c.popupAnimation = popupAnimation;
            return c;
        }
    }

    public PopupInfo popupInfo = new PopupInfo();

    private Dialog dialog;
    private boolean created;
    private View implView;
    private LifecycleOwner hostLifecycle;
    private final LifecycleEventObserver hostObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the popup's content; 0 when a subclass builds its content itself. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The root view of the inflated {@link #getImplLayoutId()} layout (null before the first show). */
    public View getPopupImplView() {
        return implView;
    }

    /** Called once, before the popup is first shown (again after it has been destroyed). */
    protected void onCreate() {
    }

    /** Called each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Called when the popup is done with: after a dismiss if destroy-on-dismiss, else with its host. */
    protected void onDestroy() {
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    /** Width of the popup's window: the content's own unless a subclass says otherwise. */
    protected int getWindowWidth() {
        View content = implView;
        if (content != null && content.getLayoutParams() != null
                && content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            return (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
        }
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Lets a subclass place the window (attached popups). */
    protected void placeWindow(Window window, WindowManager.LayoutParams params) {
    }

    public BasePopupView show() {
        if (implView == null && getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(implView);
        }
        if (!created) {
            created = true;
            onCreate();
            watchHost();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            int width = getWindowWidth();
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    width == ViewGroup.LayoutParams.WRAP_CONTENT ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (implView != null && implView.getBackground() == null) {
                GradientDrawable card = new GradientDrawable();
                card.setColor(Color.WHITE);
                card.setCornerRadius(8 * getResources().getDisplayMetrics().density);
                setBackground(card);
            }
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
            dialog.setOnKeyListener((d, keyCode, event) ->
                    keyCode == KeyEvent.KEYCODE_BACK && !popupInfo.dismissOnBackPressed);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(getGravity());
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                if (popupInfo.hasShadowBg) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    params.dimAmount = Color.alpha(popupInfo.shadowBgColor) / 255f;
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    params.dimAmount = 0f;
                }
                if (popupInfo.showWhenAppBackground && Build.VERSION.SDK_INT >= 26) {
                    params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                placeWindow(window, params);
                window.setAttributes(params);
                if (popupInfo.navigationBarColor != null) {
                    window.setNavigationBarColor(popupInfo.navigationBarColor);
                }
            }
            dialog.setOnDismissListener(d -> {
                onDismiss();
                if (popupInfo.destroyOnDismiss) {
                    destroy();
                }
            });
        }
        if (!dialog.isShowing()) {
            dialog.show();
            animateIn();
        }
        return this;
    }

    /**
     * Closes the dialog at once with no exit animation, unlike XPopup, which animates the popup
     * out before it dismisses.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    private void animateIn() {
        PopupAnimation animation = popupInfo.popupAnimation;
        if (animation == null || animation == PopupAnimation.NoAnimation) {
            return;
        }
        float distance = 40 * getResources().getDisplayMetrics().density;
        // Every animation here also fades in from transparent, unlike XPopup's
        // TranslateFromBottom, which only slides.
        setAlpha(0f);
        setScaleX(1f);
        setScaleY(1f);
        setTranslationY(0f);
        switch (animation) {
            case ScaleAlphaFromCenter:
                setScaleX(0.85f);
                setScaleY(0.85f);
                break;
            case ScrollAlphaFromBottom:
            case TranslateFromBottom:
                setTranslationY(distance);
                break;
            case ScrollAlphaFromTop:
                setTranslationY(-distance);
                break;
            default:
                break;
        }
        animate().alpha(1f).scaleX(1f).scaleY(1f).translationY(0f).setDuration(250).start();
    }

    private void watchHost() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof LifecycleOwner) {
            hostLifecycle = (LifecycleOwner) context;
            hostLifecycle.getLifecycle().addObserver(hostObserver);
        }
    }

    private void destroy() {
        if (hostLifecycle != null) {
            hostLifecycle.getLifecycle().removeObserver(hostObserver);
            hostLifecycle = null;
        }
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog = null;
        }
        if (created) {
            created = false;
            onDestroy();
        }
    }
}

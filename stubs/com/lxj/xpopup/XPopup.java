// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what the app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {

    protected XPopup() {
    }

    /**
     * Collects the options of one popup and hands them to it; the popup shows itself on {@code show()}.
     */
    public static class Builder {
        private final Context context;
        private final BasePopupView.PopupInfo info = new BasePopupView.PopupInfo();

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /** true (the default) lets the back key dismiss the popup. */
        public Builder dismissOnBackPressed(boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        /** true (the default) lets a touch outside the popup dismiss it. */
        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        /** true (the default) dims what lies behind the popup with the shadow colour. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder shadowBgColor(@ColorInt int color) {
            info.shadowBgColor = color;
            return this;
        }

        public Builder navigationBarColor(@ColorInt int color) {
            info.navigationBarColor = color;
            return this;
        }

        /**
         * true makes the popup's listeners go (onDestroy) as soon as it is dismissed; false (the default)
         * keeps them until the host activity is destroyed, so the same popup can be shown again.
         */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            info.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        /** Whether a bottom popup may be dragged down to dismiss it. */
        public Builder enableDrag(boolean enableDrag) {
            info.enableDrag = enableDrag;
            return this;
        }

        /** true shows the popup in an overlay window, so it shows over other apps too (floating prompt). */
        public Builder enableShowWhenAppBackground(boolean enable) {
            info.showWhenAppBackground = enable;
            return this;
        }

        /** The view an attached popup is placed against. */
        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder offsetY(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        /** true centres an attached popup horizontally over its view. */
        public Builder isCenterHorizontal(boolean center) {
            info.centerHorizontal = center;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info.copy();
            return popup;
        }

        public LoadingPopupView asLoading() {
            LoadingPopupView popup = new LoadingPopupView(context);
            popup.popupInfo = info.copy();
            return popup;
        }
    }
}

// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what the app's core calls.
package com.lxj.xpopup;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

public final class XPopup {

    private XPopup() {
    }

    /**
     * Collects the options of one popup and builds it; the popup shows itself on {@code show()}.
     */
    public static class Builder {
        private final Context context;
        private boolean destroyOnDismiss = true;
        private Integer navigationBarColor;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * false keeps the popup's window after dismiss, so the same popup can be shown again cheaply.
         */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public Builder navigationBarColor(@ColorInt int color) {
            this.navigationBarColor = color;
            return this;
        }

        public LoadingPopupView asLoading() {
            return apply(new LoadingPopupView(context));
        }

        private <T extends BasePopupView> T apply(T popup) {
            popup.destroyOnDismiss = destroyOnDismiss;
            popup.navigationBarColor = navigationBarColor;
            return popup;
        }
    }
}

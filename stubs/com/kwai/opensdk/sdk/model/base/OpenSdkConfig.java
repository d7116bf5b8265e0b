// STAND-IN for the Kuaishou open SDK (com.kwai, not served): written from KwaiShareHelper's calls, only the members it
// uses. The Kuaishou app is never present here, so requests answer as the SDK does when it is absent.
package com.kwai.opensdk.sdk.model.base;

public class OpenSdkConfig {

    public final boolean goToMarketAppNotInstall;
    public final boolean goToMarketAppVersionNotSupport;
    public final boolean setNewTaskFlag;
    public final boolean setClearTaskFlag;
    public final boolean showDefaultLoading;

    private OpenSdkConfig(Builder b) {
        goToMarketAppNotInstall = b.goToMarketAppNotInstall;
        goToMarketAppVersionNotSupport = b.goToMarketAppVersionNotSupport;
        setNewTaskFlag = b.setNewTaskFlag;
        setClearTaskFlag = b.setClearTaskFlag;
        showDefaultLoading = b.showDefaultLoading;
    }

    public static class Builder {
        private boolean goToMarketAppNotInstall;
        private boolean goToMarketAppVersionNotSupport;
        private boolean setNewTaskFlag;
        private boolean setClearTaskFlag;
        private boolean showDefaultLoading = true;

        public Builder setGoToMargetAppNotInstall(boolean value) { goToMarketAppNotInstall = value; return this; }
        public Builder setGoToMargetAppVersionNotSupport(boolean value) { goToMarketAppVersionNotSupport = value; return this; }
        public Builder setSetNewTaskFlag(boolean value) { setNewTaskFlag = value; return this; }
        public Builder setSetClearTaskFlag(boolean value) { setClearTaskFlag = value; return this; }
        public Builder setShowDefaultLoading(boolean value) { showDefaultLoading = value; return this; }

        public OpenSdkConfig build() {
            return new OpenSdkConfig(this);
        }
    }
}

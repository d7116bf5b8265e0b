// STAND-IN for the Kuaishou open SDK (com.kwai, not served): written from KwaiShareHelper's calls, only the members it
// uses. The Kuaishou app is never present here, so requests answer as the SDK does when it is absent.
package com.kwai.auth.login.kwailogin;

public class KwaiAuthRequest {

    public final String state;
    public final String authMode;
    public final int loginType;
    public final String[] platformArray;

    private KwaiAuthRequest(Builder b) {
        state = b.state;
        authMode = b.authMode;
        loginType = b.loginType;
        platformArray = b.platformArray.clone();
    }

    public static class Builder {
        private String state;
        private String authMode = "code";
        private int loginType = 1;
        private String[] platformArray = new String[0];

        public Builder setState(String state) { this.state = state; return this; }
        public Builder setAuthMode(String authMode) { this.authMode = authMode; return this; }
        public Builder setLoginType(int loginType) { this.loginType = loginType; return this; }
        public Builder setPlatformArray(String[] platforms) { platformArray = platforms.clone(); return this; }

        public KwaiAuthRequest build() {
            return new KwaiAuthRequest(this);
        }
    }
}

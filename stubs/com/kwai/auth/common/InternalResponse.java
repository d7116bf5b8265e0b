// STAND-IN for the Kuaishou open SDK (com.kwai, not served): written from KwaiShareHelper's calls, only the members it
// uses. The Kuaishou app is never present here, so requests answer as the SDK does when it is absent.
package com.kwai.auth.common;

public class InternalResponse {
    private final String code;
    private final String state;

    public InternalResponse(String code, String state) {
        this.code = code;
        this.state = state;
    }

    /** The authorization code (auth mode "code"). */
    public String getCode() {
        return code;
    }

    public String getState() {
        return state;
    }
}

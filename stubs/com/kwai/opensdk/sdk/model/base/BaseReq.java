// STAND-IN for the Kuaishou open SDK (com.kwai, not served): written from KwaiShareHelper's calls, only the members it
// uses. The Kuaishou app is never present here, so requests answer as the SDK does when it is absent.
package com.kwai.opensdk.sdk.model.base;

public class BaseReq {
    public String sessionId;
    public String transaction;
    private String[] platformArray = new String[0];

    /** The apps that may take the request, in order of preference. */
    public void setPlatformArray(String[] platforms) {
        platformArray = platforms.clone();
    }

    public String[] getPlatformArray() {
        return platformArray.clone();
    }
}

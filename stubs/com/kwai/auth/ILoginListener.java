// STAND-IN for the Kuaishou open SDK (com.kwai, not served): written from KwaiShareHelper's calls, only the members it
// uses. The Kuaishou app is never present here, so requests answer as the SDK does when it is absent.
package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

public interface ILoginListener {
    void onSuccess(InternalResponse response);

    void onFailed(String state, int errorCode, String errorMsg);

    void onCancel();
}

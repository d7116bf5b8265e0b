// STAND-IN for the Kuaishou open SDK (com.kwai, not served): written from KwaiShareHelper's calls, only the members it
// uses. The Kuaishou app is never present here, so requests answer as the SDK does when it is absent.
package com.kwai.auth;

import android.app.Activity;

import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;

public class KwaiAuthAPI {

    /** The error code the login answers with when no Kuaishou app can take the request. */
    public static final int ERROR_APP_NOT_INSTALLED = -1005;

    private static final KwaiAuthAPI INSTANCE = new KwaiAuthAPI();

    public static KwaiAuthAPI getInstance() {
        return INSTANCE;
    }

    /** Test-only: the code the absent Kuaishou app's answer carries for the next request (a test's own call). */
    private static String nextCode;

    /** Test-only: the next login request is answered as the Kuaishou app answers a granted login, with [code]. */
    public static void answerNextWith(String code) {
        nextCode = code;
    }

    /**
     * Asks a Kuaishou app for an authorization code. No Kuaishou app is present here, so the
     * listener is told at once that the login failed, with the request's state.
     */
    public void sendRequest(Activity activity, KwaiAuthRequest request, ILoginListener listener) {
        String code = nextCode;
        nextCode = null;
        if (listener != null && code != null) {
            listener.onSuccess(new InternalResponse(code, request.state));
        } else if (listener != null) {
            listener.onFailed(request.state, ERROR_APP_NOT_INSTALLED, "Kuaishou app is not installed");
        }
    }
}

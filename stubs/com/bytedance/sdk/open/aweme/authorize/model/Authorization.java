// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served): the authorization (sign-in) request and
// its answer, which carries the auth code the app's server exchanges for the user's Douyin account.
package com.bytedance.sdk.open.aweme.authorize.model;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public final class Authorization {

    /** The type of an authorization request and of its answer. */
    public static final int TYPE_AUTH = 2;

    private Authorization() {
    }

    public static class Request extends BaseReq {
        /** Comma-separated permissions asked for. */
        public String scope;
        public String state;
        public String callerLocalEntry;

        @Override
        public int getType() {
            return TYPE_AUTH;
        }
    }

    public static class Response extends BaseResp {
        public static final String KEY_AUTH_CODE = "_bytedance_params_authcode";
        public static final String KEY_STATE = "_bytedance_params_state";
        public static final String KEY_GRANTED_PERMISSION = "_bytedance_params_granted_permission";

        public String authCode;
        public String state;
        public String grantedPermissions;

        @Override
        public int getType() {
            return TYPE_AUTH;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString(KEY_AUTH_CODE, authCode);
            bundle.putString(KEY_STATE, state);
            bundle.putString(KEY_GRANTED_PERMISSION, grantedPermissions);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            authCode = bundle.getString(KEY_AUTH_CODE);
            state = bundle.getString(KEY_STATE);
            grantedPermissions = bundle.getString(KEY_GRANTED_PERMISSION);
        }
    }
}

// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): written from DouyinShareHelper's calls. The
// Douyin app is never present here, so requests answer as the SDK does when it is absent.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {

    public static class Request {
        public String scope;
        public String state;
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String state;

        public boolean isSuccess() {
            return errorCode == 0;
        }

        @Override
        public int getType() {
            return 2;
        }
    }
}

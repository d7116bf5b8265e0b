// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): written from DouyinShareHelper's calls. The
// Douyin app is never present here, so requests answer as the SDK does when it is absent.
// BaseResp: every response carries its type (2 authorization, 4 share) and an error code.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}

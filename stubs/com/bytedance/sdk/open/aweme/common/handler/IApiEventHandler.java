// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served): what the entry activity implements
// to receive the Douyin app's requests and answers.
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public interface IApiEventHandler {

    void onReq(BaseReq req);

    /** An answer. */
    void onResp(BaseResp resp);

    /** An intent that carries no request or answer the SDK understands. */
    void onErrorIntent(Intent intent);
}

// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served): a request to the Douyin app.
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

public abstract class BaseReq {

    /** Kept by the caller and handed back unchanged in the answer. */
    public Bundle extras;

    public abstract int getType();
}

// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): written from DouyinShareHelper's calls. The
// Douyin app is never present here, so requests answer as the SDK does when it is absent.
// Share: its Request (media content, hashtags, share-to-publish flag) and its Response.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

import java.util.ArrayList;

public class Share {

    public static class Request {
        public MediaContent mMediaContent;
        public ArrayList<String> mHashTagList;
        public boolean shareToPublish;
    }

    public static class Response extends BaseResp {
        @Override
        public int getType() {
            return 4;
        }
    }
}

// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): written from DouyinShareHelper's calls, with
// the real names and the short ones it uses. The Douyin app is never present here, so requests answer as the SDK
// does when it is absent.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class VideoObject implements IMediaObject {
    public ArrayList<String> mVideoPaths;
}

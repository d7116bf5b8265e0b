// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): written from DouyinShareHelper's calls. The
// Douyin app is never present here, so requests answer as the SDK does when it is absent.
// ShareToContact: its Request, whose htmlObject is the shared web page.
package com.bytedance.sdk.open.douyin;

import com.bytedance.sdk.open.douyin.model.ContactHtmlObject;

public class ShareToContact {

    public static class Request {
        public ContactHtmlObject htmlObject;
    }
}

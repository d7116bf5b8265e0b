// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): written from DouyinShareHelper's calls, with
// the real names and the short ones it uses. The Douyin app is never present here, so requests answer as the SDK
// does when it is absent.
// y0.c_2 is the SDK's contact share: a_2 its Request, whose c is the shared web page.
package y0;

import com.bytedance.sdk.open.douyin.model.ContactHtmlObject;

public class c_2 {

    public static class a_2 {
        public ContactHtmlObject c;
    }
}

// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): written from DouyinShareHelper's calls, with
// the real names and the short ones it uses. The Douyin app is never present here, so requests answer as the SDK
// does when it is absent.
// v0.b_2 is the SDK's Share: a_2 its Request (d = media content, c = hashtags, b = share-to-publish flag),
// b_3 its Response.
package v0;

import com.bytedance.sdk.open.aweme.base.MediaContent;

import java.util.ArrayList;

public class b_2 {

    public static class a_2 {
        public MediaContent d;
        public ArrayList<String> c;
        public boolean b;
    }

    public static class b_3 extends u0.b_2 {
        @Override
        public int getType() {
            return 4;
        }
    }
}

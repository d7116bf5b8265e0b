// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): written from DouyinShareHelper's calls, with
// the real names and the short ones it uses. The Douyin app is never present here, so requests answer as the SDK
// does when it is absent.
// y0.d_2 is the SDK's DouYinOpenApiFactory: a(Activity) = create.
package y0;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class d_2 {

    public static DouYinOpenApi a(Activity activity) {
        return new DouYinOpenApi(activity);
    }
}

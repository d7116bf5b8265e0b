// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): written from DouyinShareHelper's calls, with
// the real names and the short ones it uses. The Douyin app is never present here, so requests answer as the SDK
// does when it is absent.
// u0.b_2 is the SDK's BaseResp: every response carries its type (2 authorization, 4 share) and an error code.
package u0;

public abstract class b_2 {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}

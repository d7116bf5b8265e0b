// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), which no registry serves. Alipay is a
// payment host that is not rebuilt here: every payment answers unpaid ("4000"). Only a test's own
// call to answerNextWith may set another answer (e.g. "9000", paid) for the next payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String STATUS_UNPAID = "4000";
    private static final String MEMO_UNPAID = "支付宝不可用，订单未支付";

    private static String nextStatus;
    private static String nextMemo;
    private static String lastOrderInfo;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pays {@code orderInfo}; blocks like the SDK and returns resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        String memo;
        synchronized (PayTask.class) {
            lastOrderInfo = orderInfo;
            status = nextStatus != null ? nextStatus : STATUS_UNPAID;
            memo = nextStatus != null ? nextMemo : MEMO_UNPAID;
            nextStatus = null;
            nextMemo = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", memo);
        return result;
    }

    /** For tests: the answer of the next payment only (the partner's answer). */
    public static synchronized void answerNextWith(String resultStatus, String memo) {
        nextStatus = resultStatus;
        nextMemo = memo;
    }

    /** For tests: the order string of the last payment, or null. */
    public static synchronized String lastOrderInfo() {
        return lastOrderInfo;
    }
}

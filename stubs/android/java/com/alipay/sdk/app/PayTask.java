// Stand-in for the Alipay SDK's PayTask (not on Maven Central). Alipay can't be had, so nothing
// is ever paid: payV2 answers resultStatus "6001" (not paid, as if the user cancelled), or "4000"
// when there is no order info, with "memo" and "result" keys. A test may set answer to change it;
// nothing else sets it.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Test hook: when not null, payV2 returns a copy of this map. */
    public static Map<String, String> answer;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        if (answer != null) return new HashMap<>(answer);
        boolean noOrder = orderInfo == null || orderInfo.isEmpty();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", noOrder ? "4000" : "6001");
        result.put("memo", noOrder ? "订单信息为空" : "支付未完成：用户取消");
        result.put("result", "");
        return result;
    }
}

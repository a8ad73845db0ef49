/* Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served): no Alipay client or cashier is here, so
   every order comes back unpaid, as the SDK answers an order the user leaves (result status 6001). */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Pays orderInfo: answers the result map of an unpaid order (resultStatus, result, memo). */
    public Map<String, String> payV2(String orderInfo, String showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}

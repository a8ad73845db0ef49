/* Stand-in for the pay SDK's client (app.vip.pay.sdk, not served): it makes an order for a plan and answers it as
   unpaid (PayCallback.onFail) unless a test has paid it first (payNext). */
package app.vip.pay.sdk;

import app.vip.pay.sdk.callback.PayCallback;

public final class PayClient {
    /** Set by a test to have the next order paid. */
    public static volatile boolean payNext;
    private static int orders;

    public static synchronized String order(String goodsId) {
        return goodsId + "-" + (++orders);
    }

    public static void pay(String orderId, PayCallback callback) {
        if (payNext) {
            payNext = false;
            callback.onPaid(orderId);
        } else {
            callback.onFail("unpaid");
        }
    }
}

package app.vip.pay.sdk.callback;

/** Told how a payment ended: paid, failed with a reason, or cancelled. */
public interface PayCallback {
    void onFail(String reason);

    void onCancel();

    default void onPaid(String orderId) {
    }
}

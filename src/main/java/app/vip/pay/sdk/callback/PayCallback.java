package app.vip.pay.sdk.callback;

/** Told how a payment that did not go through ended: failed with a reason, or cancelled. */
public interface PayCallback {
    void onFail(String reason);

    void onCancel();
}

package app.pay.core;

/** Callback for the outcome of a WeChat payment. */
public interface PayResultCallback {
    void onSuccess(String message);

    void onFailure();
}

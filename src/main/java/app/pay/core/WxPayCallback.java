package app.pay.core;

/** Callback for dispatching a WeChat pay request. */
public interface WxPayCallback {
    /** Invoked when WeChat is not installed. */
    void onSuccess();

    /** Invoked when building or sending the WeChat request throws. */
    void onFailure();
}

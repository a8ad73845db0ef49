/*
 * Failure hooks for WxPayHelper.pay: a thrown exception, or no WeChat app installed.
 */
package app.wxpay;

public interface WxPayCallback {

    void onError();

    void onNotInstalled();

}

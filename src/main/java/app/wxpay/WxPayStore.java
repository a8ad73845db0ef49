/*
 * Keeps the WeChat secret in a static field shared by every instance; WxPayHelper.pay sets it and
 * getWechatSecret reads it back.
 */
package app.wxpay;

public final class WxPayStore {

    public static final WxPayStore INSTANCE = new WxPayStore();
    public static String secret = "";

    public final void setPrepayId(String prepayId) {
    }

    public final void setAppId(String appId) {
    }

    public final String getWechatSecret() {
        return secret;
    }

    public final void setWechatSecret(String secret) {
        WxPayStore.secret = secret;
    }
}

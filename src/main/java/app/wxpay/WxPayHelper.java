/*
 * Starts a WeChat payment. pay stores the app id and secret in WxPayStore, registers the app with
 * the WeChat SDK and, when WeChat is installed, builds a signed PayReq from the order and sends
 * it. Failures reach the optional callback, and a successful send triggers no callback here.
 */
package app.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.TreeMap;

public final class WxPayHelper {

    public static final WxPayHelper INSTANCE = new WxPayHelper();
    public final void bindFragment(BaseFragment fragment) {
    }

    public final PayReq buildPayReq(WechatPayRes wechatPayRes) {
        String packageValue = "Sign=WXPay";
        String wechatId = wechatPayRes.getWechatId();
        String partnerId = wechatPayRes.getPartnerId();
        String prepayId = wechatPayRes.getPrepayId();
        // The nonce and timestamp are made fresh on each call instead of being taken from the
        // order, so the request is signed here. The timestamp is in whole seconds.
        String nonceStr = AdLogger.createNonceStr();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

        // TreeMap hands createSign the keys in sorted order. The map holds the same six values
        // that are set on the request.
        TreeMap<String,String> originalSignMap = new TreeMap<>() ;
        originalSignMap.put("appid", wechatId);
        originalSignMap.put("prepayid", prepayId);
        originalSignMap.put("partnerid", partnerId);
        originalSignMap.put("package", packageValue);
        originalSignMap.put("timestamp", timestamp);
        originalSignMap.put("noncestr", nonceStr);

        WxPayStore.INSTANCE.setPrepayId(prepayId);

        PayReq payReq = new PayReq();
        payReq.appId = wechatId;
        payReq.nonceStr = nonceStr;
        payReq.packageValue = packageValue;
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayId;
        payReq.sign = AdLogger.createSign(originalSignMap) ;
        payReq.timeStamp = timestamp;

        return payReq;
    }

    public final void pay(Context context, WechatPayRes wechatPayRes, WxPayCallback callback) {
        WxPayStore.INSTANCE.setAppId(wechatPayRes.getWechatId());
        WxPayStore.INSTANCE.setWechatSecret(wechatPayRes.getWechatSecret());

        IWXAPI api = WXAPIFactory.createWXAPI(context, wechatPayRes.getWechatId(), false);
        api.registerApp(wechatPayRes.getWechatId());

        try {
            if (api.isWXAppInstalled()) {
                PayReq request = buildPayReq(wechatPayRes);
                api.sendReq(request);
            } else {
                if (callback != null) callback.onNotInstalled();
            }
        } catch (Exception e) {
            // Any exception from the install check, the build or sendReq reports onError, and a
            // null callback skips both notices.
            if (callback != null) callback.onError();
        }
    }

}

package app.pay.core;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.TreeMap;

import app.ads.util.StringKeys;
import app.wxpay.WechatPayRes;
import app.report.model.ReportLogKt;
import app.common.util.StringConstants;

import runtime.core.checks.Preconditions;

/** Helper that builds WeChat payment requests and dispatches them through the SDK. */
public final class WxPayHelper {

    /** Public singleton accessor. */
    public static final WxPayHelper INSTANCE = new WxPayHelper();

    public static PayResultCallback payCallback;

    /** Builds a WeChat PayReq from the supplied client info. */
    public PayReq buildRequest(WechatPayRes info) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String nonce = StringConstants.randomId();
        String prepayId = info.getPrepayId();

        TreeMap<String, String> signMap = new TreeMap<>();
        String appId = info.getWechatId();
        signMap.put(StringKeys.decode(""), appId);
        signMap.put(StringKeys.decode(""), prepayId);
        String partnerId = info.getPartnerId();
        signMap.put(StringKeys.decode(""), partnerId);
        signMap.put(StringKeys.decode(""), StringKeys.decode(""));
        signMap.put(StringKeys.decode(""), timestamp);
        Preconditions.checkNotEmpty(nonce, StringKeys.decode(""));
        signMap.put(StringKeys.decode(""), nonce);
        PayConfig.INSTANCE.setPrepayId(prepayId);
        PayReq req = new PayReq();
        req.appId = info.getWechatId();
        req.nonceStr = nonce;
        req.packageValue = StringKeys.decode("");
        req.partnerId = info.getPartnerId();
        req.prepayId = prepayId;
        req.sign = StringConstants.buildSign(signMap);
        req.timeStamp = timestamp;
        return req;
    }

    /** Returns the currently installed pay completion callback. */
    public PayResultCallback getPayCallback() {
        return payCallback;
    }

    /** Builds and dispatches a WeChat payment request. */
    public void pay(Context context, WechatPayRes venue, WxPayCallback callback, PayResultCallback payCallback) {
        Preconditions.checkNotNull(context, StringKeys.decode(""));
        Preconditions.checkNotNull(venue, StringKeys.decode(""));
        ReportLogKt.log(StringKeys.decode("") + venue, StringKeys.decode(""));
        WxPayHelper.payCallback = payCallback;
        PayConfig.INSTANCE.setAppId(venue.getWechatId());
        PayConfig.INSTANCE.setApiKey(venue.getWechatSecret());
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, venue.getWechatId(), false);
        wxapi.registerApp(venue.getWechatId());
        try {
            if (wxapi.isWXAppInstalled()) {
                PayReq req = buildRequest(venue);
                ReportLogKt.log(StringKeys.decode("") + req.appId + StringKeys.decode("") + req.partnerId + StringKeys.decode("") + req.prepayId + StringKeys.decode("") + req.sign
                        + StringKeys.decode("") + req.packageValue + StringKeys.decode("") + req.timeStamp + StringKeys.decode("") + req.nonceStr, StringKeys.decode(""));
                wxapi.sendReq(req);
            } else if (null != callback) {
                callback.onSuccess();
            }
        } catch (Exception unused) {
            if (null != callback) {
                callback.onFailure();
            }
        }
    }
}

package app.sdk.base.wechat.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.core.PayResultCallback;
import app.pay.core.WxPayHelper;
import app.wechat.WechatApp;

/** The WeChat pay result page's work: WeChat's intent handed to the OpenSDK, the page closed once WeChat answered. */
public final class Callback2 {
    public IWXAPI api;

    public void init(Activity activity, Bundle savedInstanceState, IWXAPIEventHandler handler) {
        api = WXAPIFactory.createWXAPI(activity, WechatApp.appId, false);
        handleIntent(activity, activity.getIntent(), handler);
    }

    public void handleIntent(Activity activity, Intent intent, IWXAPIEventHandler handler) {
        activity.setIntent(intent);
        api.handleIntent(intent, handler);
    }

    public void handleReq(Activity activity, BaseReq req, IWXAPIEventHandler handler) {
    }

    public void handleResp(Activity activity, BaseResp resp, IWXAPIEventHandler handler) {
        PayResultCallback cb = WxPayHelper.INSTANCE.getPayCallback();
        if (cb != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) cb.onSuccess(resp.errStr);
            else cb.onFailure();
        }
        activity.finish();
    }
}

package com.chaos.plugin.iap.api;

import org.json.JSONObject;

import com.chaos.plugin.iap.model.IAPResult;

/**
 * WeChat Pay for the purchase plugin; without a registered implementation it is not supported.
 */
public abstract class WechatApi implements IAPCommonApi {
    public void pay(JSONObject order, IAPCallback callback) {
        callback.onResult(IAPResult.notSupport("wechat"));
    }
}

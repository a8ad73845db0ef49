package com.chaos.plugin.iap.api;

import org.json.JSONObject;

import com.chaos.plugin.iap.model.IAPResult;

/**
 * The app's goods and VIP service for the purchase plugin. The host registers its implementation;
 * these defaults answer that nothing is supported (nothing bought).
 */
public abstract class GoodsApi implements IAPCommonApi {
    public void buyGoods(int payChannel, String goodsId, IAPCallback callback) {
        callback.onResult(IAPResult.notSupport("buyGoods"));
    }

    public void godsList(JSONObject args, IAPCallback callback) {
        callback.onResult(IAPResult.notSupport("godsList"));
    }

    public void freeTrial(JSONObject args, IAPCallback callback) {
        callback.onResult(IAPResult.notSupport("freeTrial"));
    }

    public void vipStatus(JSONObject args, IAPCallback callback) {
        callback.onResult(IAPResult.notSupport("vipStatus"));
    }

    public void customActions(String action, JSONObject args, IAPCallback callback) throws org.json.JSONException {
        callback.onResult(IAPResult.notSupport(action));
    }
}

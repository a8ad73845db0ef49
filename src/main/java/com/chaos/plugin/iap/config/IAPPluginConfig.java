package com.chaos.plugin.iap.config;

import com.chaos.plugin.iap.api.AlipayApi;
import com.chaos.plugin.iap.api.GoodsApi;
import com.chaos.plugin.iap.api.WechatApi;

/**
 * The payment channels the host registered with the purchase plugin.
 */
public class IAPPluginConfig {
    public static final IAPPluginConfig INSTANCE = new IAPPluginConfig();

    public volatile AlipayApi alipayApi;
    public volatile WechatApi wechatApi;
    public volatile GoodsApi goodsApi;

    public static IAPPluginConfig getInstance() {
        return INSTANCE;
    }

    public void setAlipayApi(AlipayApi api) {
        this.alipayApi = api;
    }

    public void setWechatApi(WechatApi api) {
        this.wechatApi = api;
    }

    public void setGoodsApi(GoodsApi api) {
        this.goodsApi = api;
    }

    public GoodsApi getGoodsApi() {
        return goodsApi;
    }

    public WechatApi getWechatApi() {
        return wechatApi;
    }

    public AlipayApi getAlipayApi() {
        return alipayApi;
    }
}

package com.chaos.plugin.iap.api;

import com.chaos.plugin.iap.model.IAPResult;

/**
 * Alipay for the purchase plugin; without a registered implementation it is not supported.
 */
public abstract class AlipayApi implements IAPCommonApi {
    public void pay(String orderString, IAPCallback callback) {
        callback.onResult(IAPResult.notSupport("alipay"));
    }
}

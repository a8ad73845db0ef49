package com.sdk.host;

import android.content.Context;

import com.sdk.base.module.manager.SDKManager;
import com.sdk.cache.DebugConfig;
import com.sdk.cache.RequestOptions2;
import com.sdk.callback.ResultListener2;
import com.sdk.request.ApiClient;
import com.sdk.util.LogUtils;

public class HostSelector<T> extends ApiClient<T> {

    public HostSelector(Context context, ResultListener2<T> listener, RequestOptions2 options) {
        super(context, listener, options);
        refreshHost();
    }

    public final void refreshHost() {
        // 测试模式下优先使用测试地址
        if (DebugConfig.testMode) {
            String testHost = SDKManager.getTestHost();
            if (!LogUtils.isNotEmpty(SDKManager.getStatisticalTestHost())) {
                DebugConfig.HostConfig.statisticalHost.getUrl();
            }
            sign = !LogUtils.isNotEmpty(testHost) ? DebugConfig.HostConfig.apiHost.getUrl() : testHost;
        } else {
            sign = DebugConfig.HostConfig.apiHost.getUrl();
            DebugConfig.HostConfig.statisticalHost.getUrl();
        }
    }
}

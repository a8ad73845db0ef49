package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.webview.bridge.WebViewAppBridge;
import com.kwad.sdk.core.webview.bridge.WebViewBridge;
import com.kwad.sdk.core.webview.bridge.model.ElementRect;
import com.kwad.sdk.core.webview.bridge.model.WebCardInfo;
import com.kwad.sdk.core.webview.bridge.model.WebCardSubInfo;
import com.kwad.sdk.core.webview.cache.model.ExtraInfo;
import com.kwad.sdk.core.webview.cache.model.ResourceInfo;

public final class WebViewAdapterRegistrar {
    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerAdapters() {
        HolderRegistry2.getHolderMap().put(ResourceInfo.class, new WebResponseInfoParser());
        HolderRegistry2.getHolderMap().put(ExtraInfo.class, new ExtraInfoJson());
        HolderRegistry2.getHolderMap().put(WebViewBridge.WebViewRequestInfo.class, new WebViewRequestParser());
        HolderRegistry2.getHolderMap().put(WebCardInfo.class, new WebCardInfoJsonHolder());
        HolderRegistry2.getHolderMap().put(WebCardSubInfo.class, new WebViewInfoParser());
        HolderRegistry2.getHolderMap().put(WebViewAppBridge.AppInfo.class, new AppInfoJson());
        HolderRegistry2.getHolderMap().put(ElementRect.class, new ElementRectJsonParser());
    }
}

package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.components.core.webview.js.model.WebViewPageInfo;
import com.kwad.sdk.core.webview.jsbridge.PushController;
import com.kwad.sdk.core.webview.jsbridge.PushCore;

public final class PageInfoHandler implements PushCore {
    public WebViewPageInfo pageInfo;

    public PageInfoHandler(WebViewPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        if (pageInfo != null) {
            jsPushResultCallback.onSuccess(pageInfo);
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringKeys.decode("");
    }
}

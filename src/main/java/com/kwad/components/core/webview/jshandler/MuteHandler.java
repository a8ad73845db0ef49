package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.components.core.webview.js.model.WebViewFlagInfo;
import com.kwad.sdk.core.webview.jsbridge.PushController;

public final class MuteHandler extends BaseHandler {
    public MuteChecker muteChecker;

    public interface MuteChecker {
        boolean isMuted();
    }

    public final void setMuteChecker(MuteChecker muteChecker) {
        this.muteChecker = muteChecker;
    }

    public final void sendMuteState(WebViewFlagInfo webViewFlagInfo) {
        super.send(webViewFlagInfo);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringKeys.decode("");
    }

    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        super.handle(str, jsPushResultCallback);
        if (muteChecker != null) {
            WebViewFlagInfo webViewFlagInfo = new WebViewFlagInfo();
            webViewFlagInfo.muted = muteChecker.isMuted();
            jsPushResultCallback.onSuccess(webViewFlagInfo);
        }
    }
}

package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewBridge;
import com.kwad.sdk.core.webview.jsbridge.PushController;
import com.kwad.sdk.core.webview.jsbridge.PushCore;

import org.json.JSONObject;

public final class LandingPageHandler implements PushCore {
    public final WebViewBridge bridge;
    public AdTemplate mAdTemplate;

    public LandingPageHandler(@NonNull WebViewBridge webViewBridge, @NonNull AdTemplate adTemplate) {
        this.bridge = webViewBridge;
        this.mAdTemplate = adTemplate;
    }

    private void openLandingPage(AdTemplate adTemplate) {
        adTemplate.mIsForceJumpLandingPage = true;
        com.kwad.components.core.ad.click.AdClickHelper.launch(new com.kwad.components.core.ad.click.AdClickHelper.Builder(bridge.webView.getContext())
                .setAdTemplate(adTemplate).setClickSource(1).setForceJump(true).setNeedConfirm(false));
    }

    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            AdTemplate adTemplate = new AdTemplate();
            if (jsonObject.has(StringKeys.decode(""))) {
                String optString = jsonObject.getString(StringKeys.decode(""));
                adTemplate.parseJson(new JSONObject(optString));
            }
            // Falls back to the handler's own template when the payload carries no ad info
            if (adTemplate.adInfoList.size() != 0) {
                openLandingPage(adTemplate);
            } else {
                openLandingPage(this.mAdTemplate);
            }
            jsPushResultCallback.onSuccess(null);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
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

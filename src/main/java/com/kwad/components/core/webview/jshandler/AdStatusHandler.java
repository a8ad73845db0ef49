package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.jsbridge.PushController;

import java.util.Observable;
import java.util.Observer;

public final class AdStatusHandler extends BaseHandler implements Observer {
    public AdTemplate mAdTemplate;

    public AdStatusHandler(AdTemplate adTemplate) {
        this.mAdTemplate = adTemplate;
    }

    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        super.handle(str, jsPushResultCallback);
        send(mAdTemplate.mAdStatusInfo);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringKeys.decode("");
    }

    @Override
    public final void update(Observable observable, Object obj) {
        AdStatusInfo adStatusInfo = (AdStatusInfo) obj;
        if (adStatusInfo != null) {
            send(adStatusInfo);
        }
    }
}

package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.bridge.handler.DataPushHandler;
import com.kwad.components.core.webview.jshandler.AdResultHandler;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

import app.ads.util.StringKeys;

public final class TemplateListHandler extends DataPushHandler {

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }

    public final void sendTemplates(@NonNull List<AdTemplate> list) {
        AdResultData adResultData = new AdResultData();
        adResultData.setAdTemplateList(list);
        sendData(new AdResultHandler.ResultData(adResultData));
    }
}

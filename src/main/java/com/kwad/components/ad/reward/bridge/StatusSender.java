package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.bridge.handler.DataPushHandler;
import com.kwad.sdk.core.response.base.AdInfoBase;

import app.ads.util.StringKeys;

public final class StatusSender extends DataPushHandler {

    @KsJson
    public static class StatusParams extends AdInfoBase {
        public int status;
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }

    public final void sendStatus(boolean z) {
        StatusParams statusParams = new StatusParams();
        statusParams.status = z ? 1 : 0;
        sendData(statusParams);
    }
}

package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.bridge.handler.DataPushHandler;
import com.kwad.sdk.core.response.base.AdInfoBase;

import app.ads.util.StringKeys;

public final class EmptyNotifyHandler extends DataPushHandler {

    @KsJson
    public static class EmptyParams extends AdInfoBase {
        public String name = StringKeys.decode("");
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }

    public final void notifyEmpty() {
        sendData(new EmptyParams());
    }
}

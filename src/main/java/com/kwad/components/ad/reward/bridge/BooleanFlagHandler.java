package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.AdInfoBase;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.utils.ExceptionUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class BooleanFlagHandler implements BridgeHandler {

    @KsJson
    public static class FlagParams extends AdInfoBase {
        public boolean flag;
    }

    public void onFlag(boolean isTrue) {
    }

    @Override
    public final void handleJsCall(final String str, @NonNull JsCallback remoteCallback) {
        ExceptionUtils.postOnUiThread(new Runnable() {
            @Override
            public final void run() {
                boolean z = false;
                try {
                    FlagParams flagParams = new FlagParams();
                    flagParams.parseJson(new JSONObject(str));
                    z = flagParams.flag;
                } catch (Exception e) {
                }
                BooleanFlagHandler.this.onFlag(z);
            }
        });
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }

    @Override
    public final void onDestroy() {
    }
}

package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardPage;
import com.kwad.sdk.core.response.base.AdInfoBase;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.utils.ExceptionUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class DialogCloseHandler implements BridgeHandler {

    public RewardPage rewardPage;

    public DialogCloseHandler(RewardPage rewardPage) {
        this.rewardPage = rewardPage;
    }

    @KsJson
    public static class CloseParams extends AdInfoBase {
        public String source;
        public String action;
        public String extra;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback remoteCallback) {
        try {
            CloseParams closeParams = new CloseParams();
            closeParams.parseJson(new JSONObject(str));
            if (StringKeys.decode("").equals(closeParams.action)) {
                closeOnUiThread();
            }
        } catch (Throwable th) {
            // ignored
        }
    }

    private void closeOnUiThread() {
        ExceptionUtils.postOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (DialogCloseHandler.this.rewardPage != null) {
                    DialogCloseHandler.this.rewardPage.closeController.close();
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        this.rewardPage = null;
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }
}

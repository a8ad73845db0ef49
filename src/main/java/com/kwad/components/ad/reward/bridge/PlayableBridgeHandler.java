package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPage;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.webview.bridge.handler.DataPushHandler;
import com.kwad.components.core.webview.jshandler.PlayableStateHandler;

import app.ads.util.StringKeys;

public final class PlayableBridgeHandler extends DataPushHandler implements PlayableStateHandler.StateListener {

    @Nullable
    public PlayableController playableHandler;

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.playableHandler != null) {
            this.playableHandler.removeListener(this);
            this.playableHandler = null;
        }
    }

    public PlayableBridgeHandler(RewardPage rewardPage) {
        this.playableHandler = rewardPage.playableController;
        if (this.playableHandler != null) {
            this.playableHandler.addListener(this);
        }
    }

    @Override
    public final void onStateChanged(PlayableStateHandler.JsResult jsResult) {
        sendData(jsResult);
    }
}

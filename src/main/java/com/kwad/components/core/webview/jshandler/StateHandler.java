package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.response.json.AdInfoBase;
import com.kwad.sdk.core.webview.jsbridge.PushController;
import com.ksad.json.annotation.KsJson;

public final class StateHandler extends BaseHandler {
    public StateListener listener;

    public interface StateListener {
        void onChanged(StateHandler stateHandler);
    }

    @KsJson
    public static class StateData extends AdInfoBase {
        public int state;
    }

    public final void setListener(StateListener stateListener) {
        this.listener = stateListener;
    }

    public final void sendVisible(boolean visible) {
        int n = visible? 1 : 2;
        StateData stateData = new StateData();
        stateData.state = n;
        send(stateData);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        super.handle(str, jsPushResultCallback);
        if (listener != null) {
            listener.onChanged(this);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringKeys.decode("");
    }
}

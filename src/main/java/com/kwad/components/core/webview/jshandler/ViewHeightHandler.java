package com.kwad.components.core.webview.jshandler;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.jsbridge.PushController;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ViewHeightHandler extends BaseHandler {
    public final HeightProvider heightProvider;

    public interface HeightProvider {
        @MainThread
        int getHeight();
    }

    public ViewHeightHandler(HeightProvider heightProvider) {
        this.heightProvider = heightProvider;
    }

    public static final class HeightResult implements JsonModel {
        public int height;

        public HeightResult() {
        }

        public HeightResult(byte ignored) {
            this();
        }

        @Override
        public final void parseJson(@Nullable JSONObject jsonObject) {
        }

        @Override
        public final JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), this.height);
            return jsonObject;
        }
    }

    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        HeightResult heightResult = new HeightResult((byte) 0);
        if (heightProvider != null) {
            heightResult.height = heightProvider.getHeight();
            jsPushResultCallback.onSuccess(heightResult);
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

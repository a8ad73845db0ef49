package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.jsbridge.PushController;
import com.kwad.sdk.utils.ExceptionUtils;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CallbackHandler extends BaseHandler {
    public PushController callback;
    public CreativeListener creativeListener = new CreativeListener() {
        @Override
        public final void onCreativeChanged(long id) {
            if (callback != null) {
                ExceptionUtils.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        CreativeModel creativeModel = new CreativeModel((byte) 0);
                        creativeModel.creativeId = id;
                        callback.onSuccess(creativeModel);
                    }
                });
            }
        }
    };

    public interface CreativeListener {
        void onCreativeChanged(long id);
    }

    public static final class CreativeModel implements JsonModel {
        public long creativeId;

        public CreativeModel() {
        }

        public CreativeModel(byte ignored) {
            this();
        }

        @Override
        public final void parseJson(@Nullable JSONObject jsonObject) {
        }

        @Override
        public final JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), this.creativeId);
            return jsonObject;
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringKeys.decode("");
    }

    @Override
    public final void onDestroy() {
        com.kwad.components.core.ad.click.AdClickHelper.removeListener(this.creativeListener);
    }

    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        this.callback = jsPushResultCallback;
        com.kwad.components.core.ad.click.AdClickHelper.addListener(this.creativeListener);
    }
}

package app.cache.pages;

import android.content.Context;
import app.ui.base.AppContext;
import app.ads.util.StringKeys;
import app.analytics.events.ShareApi;

public class ClientManager {

    public static ClientBuilder instance;

    private static volatile boolean contextInitialized;


    public static ClientBuilder getInstance(Context context) {
        if (instance == null || !contextInitialized) {
            synchronized (ClientManager.class) {
                if (instance == null) {
                    instance = new ClientBuilder();
                }
                if (!contextInitialized) {
                    AppContext.init(context);
                    contextInitialized = true;
                }
            }
        }
        return instance;
    }

    public static ShareApi getShareApi() {
        return getInstance().shareApi;
    }

    public static synchronized ClientBuilder getInstance() {
        if (instance == null) {
            instance = new ClientBuilder();
        }
        return instance;
    }

    public static JsonCallback getCallback() {
        return getInstance().callback;
    }

    public static void checkInitialized() throws Exception {
        if (instance == null || instance.shareApi == null ||
                instance.callback == null) {
            throw new Exception(StringKeys.decode(""));
        }
    }

    public static class ClientBuilder {
        public JsonCallback callback;

        public ShareApi shareApi;

        public void validate() throws Exception {
            ClientManager.checkInitialized();
        }

        public ClientBuilder setCallback(JsonCallback callback) {
            this.callback = callback;
            return this;
        }

        public ClientBuilder setShareApi(ShareApi shareApi) {
            this.shareApi = shareApi;
            return this;
        }

        /** Puts the client's common values into json (through the callback, when one is set). */
        public void fill(org.json.JSONObject json) throws org.json.JSONException {
            if (callback != null) {
                callback.onResult(json);
            }
        }
    }
}

package app.media.bitmap.saver;

import android.content.Context;

import app.ads.util.StringKeys;
import app.analytics.events.ShareApi;

public class Callback2 {
    public static Builder instance;

    public static Builder getInstance(Context context) {
        if (instance == null) {
            synchronized (Callback2.class) {
                if (instance == null) {
                    instance = new Builder();
                }
            }
        }
        ContextHolder2.setContext(context);
        return instance;
    }

    public static ShareApi getShareApi() {
        return getBuilder().shareApi;
    }

    public static synchronized Builder getBuilder() {
        if (instance == null) {
            instance = new Builder();
        }
        return instance;
    }

    public static CacheListener getListener() {
        return getBuilder().listener;
    }

    public static void checkInitialized() throws Exception {
        Builder config = instance;
        if (config == null || config.shareApi == null || config.listener == null) {
            throw new Exception(StringKeys.decode(""));
        }
    }

    public static class Builder {
        public ShareApi shareApi;
        public CacheListener listener;

        public void check() throws Exception {
            checkInitialized();
        }

        public Builder setListener(CacheListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setShareApi(ShareApi shareApi) {
            this.shareApi = shareApi;
            return this;
        }
    }
}

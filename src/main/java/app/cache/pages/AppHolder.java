package app.cache.pages;

import android.content.Context;
import app.ui.base.AppContext;
import app.ads.util.StringKeys;
import app.analytics.events.ShareApi;

public class AppHolder {

    public static HolderBuilder instance;

    public static ShareApi getShareApi() {
        return getInstance().shareApi;
    }

    public static synchronized HolderBuilder getInstance() {
        if (instance == null)
            instance = new HolderBuilder();

        return instance;
    }

    public static void checkInitialized() throws Exception {
        if (instance == null || instance.callback == null || instance.shareApi == null) {
            throw new Exception(StringKeys.decode(""));
        }
    }

    public static HolderBuilder getInstance(Context context) {
        if (instance == null) {
            synchronized (AppHolder.class) {
                if (instance == null) {
                    instance = new HolderBuilder();
                }
            }
        }
        AppContext.init(context);
        return instance;
    }

    public static class HolderBuilder {
        public ShareApi shareApi;
        public Callback2 callback;

        public void validate() throws Exception {
            AppHolder.checkInitialized();
        }

        public HolderBuilder setShareApi(ShareApi shareApi) {
            this.shareApi = shareApi;
            return this;
        }

        public HolderBuilder setCallback(Callback2 callback) {
            this.callback = callback;
            return this;
        }
    }
}

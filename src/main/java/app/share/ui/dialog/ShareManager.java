package app.share.ui.dialog;

import android.content.Context;

import app.cache.image.AppListCache;
import app.ads.util.StringKeys;
import app.analytics.events.ShareApi;

public class ShareManager {
    public static synchronized Builder getInstance() {
        return instance;
    }
    public static Builder instance;

    public static ShareHandler getShareHandler() {
        return getInstance().shareHandler;
    }

    public static void validate() throws Exception {
        if (instance!=null && instance.shareApi!=null && instance.shareHandler!=null) {
            //Ok
        } else {
            throw new Exception(StringKeys.get(""));
        }
    }


    public static Builder init(Context context)  {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager.Builder(context);
                    AppListCache.init(context);
                }
            }
        }
        return instance;
    }

    public static  class Builder {
        public ShareHandler shareHandler;
        public ShareApi shareApi;

        public Builder(Context context) {
        }

        public void validate() throws Exception {
            ShareManager.validate();
        }

        public Builder setShareHandler(final ShareHandler shareHandler) {
            this.shareHandler = shareHandler;
            return this;
        }

        public Builder setShareApi(ShareApi shareApi) {
            this.shareApi = shareApi;
            return this;
        }


    }
}

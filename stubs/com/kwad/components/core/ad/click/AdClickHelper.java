// Stand-in for the KS ad SDK's AdClickHelper (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.ad.click;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AdClickHelper {
    public static Object launch(Builder a0) {
        return null;
    }
    public static void addListener(com.kwad.components.core.webview.jshandler.CallbackHandler.CreativeListener a0) {
    }
    public static void removeListener(com.kwad.components.core.webview.jshandler.CallbackHandler.CreativeListener a0) {
    }

    public static class Builder {
        public com.kwad.sdk.core.response.model.AdTemplate adTemplate;
        public int clickSource;
        public Context context;
        public boolean forceJump;
        public boolean needConfirm;
        public Builder(Context a0) {
        }
        public Builder() {
        }
        public com.kwad.components.core.ad.click.AdClickHelper.Builder setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
            this.adTemplate = a0;
            return this;
        }
        public com.kwad.components.core.ad.click.AdClickHelper.Builder setClickSource(int a0) {
            this.clickSource = a0;
            return this;
        }
        public com.kwad.components.core.ad.click.AdClickHelper.Builder setForceJump(boolean a0) {
            this.forceJump = a0;
            return this;
        }
        public com.kwad.components.core.ad.click.AdClickHelper.Builder setNeedConfirm(boolean a0) {
            this.needConfirm = a0;
            return this;
        }
    }

    public static class CreativeListener {
    }
}

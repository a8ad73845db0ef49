// Stand-in for the KS ad SDK's StatusInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class StatusInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public List adInfoList;
    public int code;
    public com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo nativeAdRequestInfo;
    public com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo splashAdInfo;
    public int status;

    public static class JsonModel {
    }

    public static class NativeAdRequestInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
        public com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl nativeAdStyleControl;
    }

    public static class NativeAdStyleControl extends com.kwad.sdk.core.response.base.AdInfoBase {
        public boolean enableShake;
    }

    public static class SplashAdInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
        public int dailyShowCount;
        public com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl splashStyleControl;
    }

    public static class SplashStyleControl extends com.kwad.sdk.core.response.base.AdInfoBase {
        public boolean disableRotate;
        public boolean disableShake;
        public boolean disableSlide;
    }

    public static class a {
    }
}

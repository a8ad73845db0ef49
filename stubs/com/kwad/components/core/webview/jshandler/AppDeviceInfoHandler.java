// Stand-in for the KS ad SDK's AppDeviceInfoHandler (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AppDeviceInfoHandler {

    public static class AppDeviceInfoState extends com.kwad.sdk.core.response.base.AdInfoBase {
        public String appId;
        public String appName;
        public String appVersion;
        public int batteryLevel;
        public String carrier;
        public int cpuCount;
        public String deviceBrand;
        public int freeStorage;
        public String language;
        public String locale;
        public String manufacturer;
        public String model;
        public String networkType;
        public int orientation;
        public String osVersion;
        public int platform;
        public int ramSize;
        public String romVersion;
        public int screenHeight;
        public int screenWidth;
        public int totalStorage;
    }
}

// Stand-in for the KS ad SDK's DeviceInfoSource (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.info;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public interface DeviceInfoSource {
    default String getAndroidId() {
        return null;
    }
    default String getAppId() {
        return null;
    }
    default String getBrand() {
        return null;
    }
    default String getCountryCode() {
        return null;
    }
    default String getDeviceId() {
        return null;
    }
    default String getIccId() {
        return null;
    }
    default String getIp() {
        return null;
    }
    default String getLanguage() {
        return null;
    }
    default String getLocation() {
        return null;
    }
    default String getMacAddress() {
        return null;
    }
    default String getManufacturer() {
        return null;
    }
    default String getModel() {
        return null;
    }
    default String getNetworkType() {
        return null;
    }
    default String getOaid() {
        return null;
    }
    default String getOsVersion() {
        return null;
    }
    default String getScreenSize() {
        return null;
    }
    default String getSdkVersion() {
        return null;
    }
    default String getTimeZone() {
        return null;
    }
    default String getUserAgent() {
        return null;
    }
}

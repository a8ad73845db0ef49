package app.cache.resolve;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;

/** The API addresses that the app's manifest declares as meta-data of the application. */
public final class ManifestAttributes {
    private ManifestAttributes() {
    }

    public static String getMetaData(String name) {
        try {
            Context context = AppFacade.getContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData != null ? metaData.get(name) : null;
            return value != null ? value.toString() : "";
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    /** Points the app's API requests elsewhere (the declared address is hidden). */
    public static final String SERVER_SETTING = "api.server.url";

    public static String getBaseUrl() {
        return System.getProperty(SERVER_SETTING, getMetaData(StringKeys.decode("")));
    }

    public static String getApiBase() {
        return System.getProperty(SERVER_SETTING, getMetaData(StringKeys.decode("")));
    }
}

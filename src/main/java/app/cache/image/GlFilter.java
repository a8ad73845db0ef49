package app.cache.image;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bramerel.edit.free.CameraApp;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache.ipc.LegacyPrefs;
import app.sdk.device.AppFacade;
import app.util3.PackageStateCache;

public class GlFilter {
    // Runs the string decoder once when the class loads.
    static {
        StringKeys.get("");
    }

    // Fills the given object with device, locale and app details.
    public static void addDeviceInfo(JSONObject jsonObject) throws JSONException {
        Context globalContext = CameraApp.getGlobalContext();
        String packageName = globalContext.getPackageName();
        jsonObject.put(StringKeys.get(""), LegacyPrefs.getPrimary(globalContext) != null ? LegacyPrefs.getPrimary(globalContext) : "");
        jsonObject.put(StringKeys.get(""), StringKeys.get(""));
        jsonObject.put(StringKeys.get(""), LegacyPrefs.getSecondary(globalContext) != null ? LegacyPrefs.getSecondary(globalContext) : "");
        jsonObject.put(StringKeys.get(""), PackageStateCache.get(globalContext, packageName));
        jsonObject.put(StringKeys.get(""), StringKeys.get(""));
        jsonObject.put(StringKeys.get(""), Build.MODEL);
        jsonObject.put(StringKeys.get(""), getLocaleTag() != null ? getLocaleTag() : "");
        jsonObject.put(StringKeys.get(""), packageName);
        jsonObject.put(StringKeys.get(""), TimeZone.getDefault().getRawOffset());
        jsonObject.put(StringKeys.get(""), AppFacade.getAppVersion());
    }

    public static String getLocaleTag() {
        Locale locale;
        String language;
        String country;
        locale = LocaleHelper.getLocale();
        language = locale.getLanguage();
        country = locale.getCountry();
        if (TextUtils.isEmpty(country)) {
            return language;
        } else {
            return language + "_" + country;
        }
    }
}

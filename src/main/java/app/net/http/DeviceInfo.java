package app.net.http;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache5.SdkManager;
import app.vip.order.config.NetworkInfo2;
import app.report.model.ReportLogKt;
import app.sdk.device.AppFacade;

public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    static {
        StringKeys.decode("");
    }

    /**
     * build用户信息
     */
    public final void fillJson(JSONObject json) throws JSONException {
        String packageName = AppFacade.getContext().getPackageName();
        String deviceId = AppFacade.getDeviceId() != null ? AppFacade.getDeviceId() : "";
        json.put(StringKeys.decode(""), deviceId);

        String token = SdkManager.holder.get().getToken();
        json.put(StringKeys.decode(""), token);

        String androidId = AppFacade.getAndroidId() != null ? AppFacade.getAndroidId() : "";
        json.put(StringKeys.decode(""), androidId);

        int packageVersion = AppFacade.getVersionCode2();
        json.put(StringKeys.decode(""), packageVersion);

        String versionName = AppFacade.getVersionName();
        json.put(StringKeys.decode(""), versionName);

        String model = Build.MODEL;
        json.put(StringKeys.decode(""), model);

        String languageCountry = getLanguageCountry();
        json.put(StringKeys.decode(""), languageCountry);

        json.put(StringKeys.decode(""), packageName);
        json.put(StringKeys.decode(""), TimeZone.getDefault().getRawOffset());

        String networkType = String.valueOf(NetworkInfo2.INSTANCE.getNetworkType());
        json.put(StringKeys.decode(""), networkType);
        ReportLogKt.log(StringKeys.decode("") + json, StringKeys.decode(""));
    }


    public final Locale getLocale() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
    }

    public final String getLanguageCountry() {
        final Locale locale = getLocale();
        final String language = locale.getLanguage();
        String countries = locale.getCountry();
        if (TextUtils.isEmpty(countries)) {
            return language;
        }
        return language + "_" + countries;
    }
}

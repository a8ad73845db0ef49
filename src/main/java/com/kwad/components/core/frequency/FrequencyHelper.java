package com.kwad.components.core.frequency;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.log.Logger2;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * 用于控制广告位的展示间隔
 */
public final class FrequencyHelper {

    public static boolean shouldShowAd(Context context) {
        if (context == null) {
            return false;
        }

        boolean allowShow = true;

        final SharedPreferences pref = context.getSharedPreferences(
                StringKeys.decode(""), Context.MODE_PRIVATE);
        ShowFrequency showFrequency = new ShowFrequency();
        if (pref.contains(StringKeys.decode(""))) {
            final String freqCfg = pref.getString(StringKeys.decode(""), null);
            if (!TextUtils.isEmpty(freqCfg)) {
                try {
                    final JSONObject savedObject = new JSONObject(freqCfg);
                    showFrequency.parseJson(savedObject);
                } catch (Exception throwable) {
                    Logger2.printStackTraceOnly(throwable);
                }

            }
            allowShow = showFrequency.checkAllowed(
                    ConfigManager.getFrequencyHour(), ConfigManager.getFrequencyDayCount());
            Logger2.d(StringKeys.decode(""), StringKeys.decode("") + allowShow);
        } else {
            Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
            showFrequency.recordShow();
        }

        if (allowShow) {
            pref.edit().putString(StringKeys.decode(""), showFrequency.toJson().toString()).apply();
        }

        return allowShow;
    }
}

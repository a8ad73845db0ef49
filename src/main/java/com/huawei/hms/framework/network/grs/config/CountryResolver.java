package com.huawei.hms.framework.network.grs.config;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.cache.GrsCacheManager;
import com.huawei.hms.framework.network.grs.request.ServiceQuery;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.ads.util.StringKeys;

public class CountryResolver {
    public static final String TAG = StringKeys.decode("");


    public static final Set<String> KNOWN_KEYS = Collections.unmodifiableSet(new HashSet<String>(16) {
        {
            add(StringKeys.decode(""));
            add(StringKeys.decode(""));
            add(StringKeys.decode(""));
            add(StringKeys.decode(""));
        }
    });

    // Walks the configured country sources in order and returns the first one that yields a usable value.
    public static String resolveCountry(Context context, GrsCacheManager holder, String cachedCountry, GrsBaseInfo baseInfo, boolean isSync) {
        String serCountry = baseInfo.getSerCountry();
        String regCountry = baseInfo.getRegCountry();
        String issueCountry = baseInfo.getIssueCountry();
        for (String country : cachedCountry.split(StringKeys.decode(""))) {
            if (!KNOWN_KEYS.contains(country.trim())) continue;

            if (StringKeys.decode("").equals(country.trim()) && !TextUtils.isEmpty(serCountry) && !StringKeys.decode("").equals(serCountry)) {
                Logger.i(TAG, StringKeys.decode("") + serCountry);
                return serCountry;
            }
            if (StringKeys.decode("").equals(country.trim()) && !TextUtils.isEmpty(regCountry) && !StringKeys.decode("").equals(regCountry)) {
                Logger.i(TAG, StringKeys.decode("") + regCountry);
                return regCountry;
            }
            if (StringKeys.decode("").equals(country.trim()) && !TextUtils.isEmpty(issueCountry) && !StringKeys.decode("").equals(issueCountry)) {
                Logger.i(TAG, StringKeys.decode("") + issueCountry);
                return issueCountry;
            }
            if (!StringKeys.decode("").equals(country.trim())) continue;
            serCountry = new ServiceQuery(context, holder, baseInfo).getOrRefresh(isSync);
            Logger.i(TAG, StringKeys.decode("") + serCountry);
            return serCountry;
        }
        return "";
    }

    public static String getCountry(Context context, GrsCacheManager holder, String cachedCountry, GrsBaseInfo baseInfo, boolean isSync) {
        if (TextUtils.isEmpty(cachedCountry)) {
            Logger.w(TAG, StringKeys.decode(""));
            return null;
        }
        if (!StringKeys.decode("").equals(cachedCountry) && !StringKeys.decode("").equals(cachedCountry)) {
            return resolveCountry(context, holder, cachedCountry, baseInfo, isSync);
        }
        Logger.v(TAG, StringKeys.decode(""));
        return StringKeys.decode("");
    }
}

package com.huawei.hianalytics.util;

import android.text.TextUtils;

import com.huawei.hianalytics.core.common.log.Logger2;
import com.huawei.hms.mlkit.common.ha.StringBuilderUtil;

import java.util.Map;
import java.util.regex.Pattern;

import app.ads.util.StringKeys;

public class ParamChecker {

    public static String getValidOrDefault(String name, String param, String regx, String defaultValue) {
        if (TextUtils.isEmpty(param)) {
            String logContent = StringKeys.decode("") + name;
            Logger2.warn(StringKeys.decode(""),
                    logContent);
            return defaultValue;
        } else if (matchesPattern(name, param, regx)) {
            return param;
        } else {
            return defaultValue;
        }
    }

    public static boolean isValidKey(String mapKey) {
        String keyName = StringKeys.decode("");
        return !isWithinLength(keyName, mapKey, 256);
    }

    public static boolean isWithinLength(String contentType, String content, int limitCount) {
        StringBuilder logBuilder = new StringBuilder();
        if (TextUtils.isEmpty(content)) {
            logBuilder.append(StringKeys.decode(""));
        } else if (content.length() > limitCount) {
            logBuilder.append(StringKeys.decode(""));
        } else {
            return true;
        }
        logBuilder.append(contentType);

        String logResult = logBuilder.toString();
        Logger2.warn(StringKeys.decode(""),
                logResult);
        return false;
    }

    public static boolean matchesPattern(String name, String content, String pattern) {
        StringBuilder logBuilder = new StringBuilder();
        if (TextUtils.isEmpty(content)) {
            logBuilder.append(StringKeys.decode(""));
        } else {
            boolean isMatched = Pattern.compile(pattern).matcher(content).matches();
            if (isMatched) {
                return true;
            }
            logBuilder.append(StringKeys.decode(""));
        }
        logBuilder.append(name);
        String logResult = logBuilder.toString();
        Logger2.warn(StringKeys.decode(""), logResult);
        return false;
    }


    public static boolean isValidMap(Map<String, String> map) {
        if (map == null || map.size() == 0) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
            return false;

        }

        if (map.size() == 1 && (map.get(StringKeys.decode("")) != null || map.get(StringKeys.decode(""))
                != null)) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }

        if (map.size() > 2048
                || map.toString().length() > 204800) {
            String logContent = StringBuilderUtil.newBuilder(StringKeys.decode(""))
                    .append(map.size())
                    .append(StringKeys.decode(""))
                    .append(map.toString().length()).toString();
            Logger2.warn(StringKeys.decode(""), logContent);
            return false;
        }
        return true;

    }

}

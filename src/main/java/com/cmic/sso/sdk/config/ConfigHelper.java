package com.cmic.sso.sdk.config;

import android.text.TextUtils;

import com.cmic.sso.sdk.util.SharedPrefs;

import app.ads.util.StringKeys;

/**
 * Helper for reading configuration values for the SSO SDK.
 */
public class ConfigHelper {

    public static int readInt(int defaultValue) {
        return SharedPrefs.getIntFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                defaultValue
        );
    }

    public static String readString(String defaultValue) {
        return SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                defaultValue
        );
    }

    public static boolean isExpired() {
        return System.currentTimeMillis() >= SharedPrefs.getLongFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                0L
        );
    }

    public static boolean hasToken(boolean flag) {
        String defaultValue = flag ? StringKeys.decode("") : "";
        String token = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                defaultValue
        );
        return token.contains(StringKeys.decode(""));
    }

    public static int readIntValue(int defaultValue) {
        return SharedPrefs.getIntFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                defaultValue
        );
    }
    
    public static String readStringOrDefault(String defaultValue) {
        String value = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                null
        );
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return defaultValue;
    }
    
    public static boolean hasTokenAlt(boolean flag) {
        String defaultValue = flag ? StringKeys.decode("") : "";
        String token = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                defaultValue
        );
        return token.contains(StringKeys.decode(""));
    }
    
    public static String readStringWithFallback(String defaultValue) {
        String value = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                null
        );
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return defaultValue;
    }
    
    public static boolean isNotEqualFlag(boolean flag) {
        String expected = flag ? StringKeys.decode("") : StringKeys.decode("");
        String actual = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                expected
        );
        return !StringKeys.decode("").equals(actual);
    }
    
    public static String readStringOrElse(String defaultValue) {
        String value = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                null
        );
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return defaultValue;
    }
    
    public static boolean isNotEqualFlagAlt(boolean flag) {
        String expected = flag ? StringKeys.decode("") : StringKeys.decode("");
        String actual = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                expected
        );
        return !StringKeys.decode("").equals(actual);
    }
    
    public static String readStringOr(String defaultValue) {
        String value = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                null
        );
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return defaultValue;
    }

    public static boolean isEqualFlag(boolean flag) {
        String expected = flag ? StringKeys.decode("") : StringKeys.decode("");
        String actual = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                expected
        );
        return StringKeys.decode("").equals(actual);
    }

    public static String readStringFrom(String defaultValue) {
        String value = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                ""
        );
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return defaultValue;
    }
    
    public static boolean isEqualFlagAlt(boolean flag) {
        String expected = flag ? StringKeys.decode("") : StringKeys.decode("");
        String actual = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                expected
        );
        return StringKeys.decode("").equals(actual);
    }
    
    public static boolean isEqualCheck(boolean flag) {
        String expected = flag ? StringKeys.decode("") : StringKeys.decode("");
        String actual = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                expected
        );
        return StringKeys.decode("").equals(actual);
    }
    
    public static boolean isAnyMatch(boolean flag) {
        String expected = flag ? StringKeys.decode("") : StringKeys.decode("");
        String value1 = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                expected
        );
        if (StringKeys.decode("").equals(value1)) {
            return true;
        }
        String value2 = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                expected
        );
        if (StringKeys.decode("").equals(value2)) {
            return true;
        }
        return false;
    }
    
    public static boolean isAnyMatchAlt(boolean flag) {
        String expected = flag ? StringKeys.decode("") : StringKeys.decode("");
        String value1 = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                expected
        );
        if (StringKeys.decode("").equals(value1)) {
            return true;
        }
        String value2 = SharedPrefs.getStringFrom(
                StringKeys.decode(""),
                StringKeys.decode(""),
                expected
        );
        if (StringKeys.decode("").equals(value2)) {
            return true;
        }
        return false;
    }
}

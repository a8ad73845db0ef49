package app.cache.net;

import android.content.Context;

import app.account.AccountSdk;
import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * The account requests' addresses and form bodies. The account server's address comes from the
 * started AccountSdk, or from the system property SERVER_SETTING where one is set.
 */
public class RequestFormFactory {
    public static final String SERVER_SETTING = "account.server.url";

    public static String getBaseUrl(Context context) {
        return System.getProperty(SERVER_SETTING, AccountSdk.getServerInfo().getUrl());
    }

    public static String getCdnUrl(Context context) {
        return getBaseUrl(context);
    }

    public static String getHostUrl(Context context) {
        return getBaseUrl(context);
    }

    public static String getServerUrl(Context context) {
        return getBaseUrl(context);
    }

    public static String getApiUrl(Context context) {
        return getBaseUrl(context);
    }

    public static RequestBody buildEmptyBody(Context context) {
        return new FormBody.Builder().build();
    }

    public static RequestBody buildTypedForm(Context context, String key, int type) {
        return form(type, key, null, null);
    }

    public static RequestBody buildEncryptedForm(Context context, String value, String token) {
        return form(15, value, token, null);
    }

    public static RequestBody buildTimestampedForm(Context context, String value, String token) {
        return form(3, value, token, String.valueOf(System.currentTimeMillis()));
    }

    public static RequestBody buildPlainForm(Context context, String code, String token) {
        return form(14, code, token, null);
    }

    public static RequestBody buildKeyForm(Context context, String key) {
        return form(11, key, null, null);
    }

    public static RequestBody buildFlaggedForm(Context context, int type, String value, boolean flag) {
        return form(type, value, null, String.valueOf(flag));
    }

    public static RequestBody buildDetailedForm(Context context, int type, String value, String token, String extra) {
        return form(type, value, token, extra);
    }

    public static RequestBody buildExtendedForm(Context context, int type, String value, String token, String extra, boolean loginAccount) {
        return form(type, value, token, loginAccount ? extra : null);
    }

    public static RequestBody buildSignedForm(Context context, int type, String value, boolean flag, String token) {
        return form(type, value, token, String.valueOf(flag));
    }

    private static RequestBody form(int type, String value, String token, String extra) {
        FormBody.Builder builder = new FormBody.Builder().add("type", String.valueOf(type));
        if (value != null) {
            builder.add("value", value);
        }
        if (token != null) {
            builder.add("token", token);
        }
        if (extra != null) {
            builder.add("extra", extra);
        }
        return builder.build();
    }
}

package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.util.Iterator;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class JsonIntentBuilder extends BaseIntentHandler {
    public final JSONObject config;

    public JsonIntentBuilder(Context context, DownloadSetting setting, String path, JSONObject config) {
        super(context, setting, path);
        this.config = config;
    }

    @Override
    public Intent buildIntent() {
        String action = config.optString(StringKeys.decode(""));
        String category = config.optString(StringKeys.decode(""));
        int flags = config.optInt(StringKeys.decode(""), 1342210048);
        String pathExtraKey = config.optString(StringKeys.decode(""));
        String dataUri = config.optString(StringKeys.decode(""));
        JSONObject extras = config.optJSONObject(StringKeys.decode(""));
        JSONObject types = config.optJSONObject(StringKeys.decode(""));

        if (TextUtils.isEmpty(action)) {
            return null;
        }

        Intent intent = new Intent(action);
        if (!TextUtils.isEmpty(category)) {
            intent.addCategory(category);
        }
        if (!TextUtils.isEmpty(dataUri)) {
            try {
                Uri uri = Uri.parse(String.format(dataUri, filePath));
                intent.setData(uri);
            } catch (Throwable ignored) {
            }
        }
        intent.setFlags(flags);

        if (!TextUtils.isEmpty(pathExtraKey)) {
            intent.putExtra(pathExtraKey, filePath);
        }

        putJsonExtras(intent, extras, types);
        return intent;
    }

    public static void putJsonExtras(@NonNull Intent intent, JSONObject extras, JSONObject types) {
        if (extras == null || types == null ||
                extras.length() != types.length() ||
                intent == null) {
            return;
        }

        Iterator<String> keys = extras.keys();
        if (keys == null) {
            return;
        }

        while (keys.hasNext()) {
            String key = keys.next();
            String typeName = types.optString(key);
            if (typeName != null) {
                putTypedExtra(extras, key, typeName, intent);
            }
        }
    }

    // Puts the value stored under key as an extra of the type named by typeName.
    public static void putTypedExtra(JSONObject json, String key, String typeName, Intent intent) {
        if (typeName.equals(StringKeys.decode(""))) {
            intent.putExtra(key, json.optInt(key));
        } else if (typeName.equals(StringKeys.decode(""))) {
            intent.putExtra(key, json.optBoolean(key));
        } else if (typeName.equals(StringKeys.decode(""))) {
            intent.putExtra(key, json.optLong(key));
        } else if (typeName.equals(StringKeys.decode(""))) {
            intent.putExtra(key, json.optDouble(key));
        } else if (typeName.equals(StringKeys.decode(""))) {
            intent.putExtra(key, json.optString(key));
        }
    }
}

package com.ss.android.download.api.model;

import android.text.TextUtils;

import com.ss.android.download.api.utils.JsonUtils;
import com.ss.android.downloadlib.addownload.DownloadGlobals;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * download related event content
 *
 */
public class DownloadEventModel {

    public String tag;

    public final String title;

    public final String category;

    /**
     * whether extra is written as a JSON string
     */
    public final boolean jsonMode;

    public final long timestamp;

    public final String source;

    public final long adId;

    public final JSONObject extra;

    /**
     * merged into the built JSON objects
     */
    public final JSONObject extraConfig;

    public final List<String> extraKeys;

    public final int downloadStatus;

    public final Object payload;

    public final boolean enabled;

    public final String logExtra;

    public final JSONObject logExtraJson;
    public final String version;


    public DownloadEventModel(Builder builder) {
        this.tag = Builder.getTag(builder);
        this.title = Builder.getTitle(builder);
        this.category = Builder.getCategory(builder);
        this.jsonMode = Builder.isJsonMode(builder);
        this.timestamp = Builder.getTimestamp(builder);
        this.source = Builder.getSource(builder);
        this.adId = Builder.getAdId(builder);
        this.extra = Builder.getExtra(builder);
        this.extraConfig = Builder.getExtraConfig(builder);
        this.extraKeys = Builder.getExtraKeys(builder);
        this.downloadStatus = Builder.getDownloadStatus(builder);
        this.payload = Builder.getPayload(builder);
        this.enabled = Builder.isEnabled(builder);
        this.logExtra = Builder.getVersion(builder);
        this.logExtraJson = Builder.getLogExtraJson(builder);
        this.version = Builder.getLogExtra(builder);
    }

    public JSONObject getExtraConfig() {
        return extraConfig;
    }
    public String getSource() {
        return source;
    }

    public Object getPayload() {
        return payload;
    }



    public boolean isJsonMode() {
        return jsonMode;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public String getTag() {
        return tag;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + tag + StringKeys.decode("")
                + title + StringKeys.decode("")
                + category + StringKeys.decode("")
                + jsonMode + StringKeys.decode("")
                + timestamp + StringKeys.decode("")
                + source + StringKeys.decode("")
                + adId + StringKeys.decode("")
                + extra + StringKeys.decode("")
                + extraConfig + StringKeys.decode("")
                + (extraKeys != null ? extraKeys.toString() : "") + StringKeys.decode("")
                + downloadStatus + StringKeys.decode("")
                + (payload != null ? payload.toString() : "") + StringKeys.decode("")
                + enabled + StringKeys.decode("")
                + logExtra + StringKeys.decode("")
                + (logExtraJson != null ? logExtraJson.toString() : "");
    }

    public String getLogExtra() {
        return logExtra;
    }

    public List<String> getExtraKeys() {
        return extraKeys;
    }

    public JSONObject getLogExtraJson() {
        return logExtraJson;
    }

    public long getAdId() {
        return adId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getCategory() {
        return category;
    }

    public static class Builder {
        public String tag;
        public String title;
        public boolean jsonMode = false;
        public long timestamp;
        public String source;
        public long adId;
        public JSONObject extra;
        public JSONObject extraConfig;
        public List<String> extraKeys;
        public int downloadStatus;
        public Object payload;
        public boolean enabled = false;
        public String logExtraRaw;
        public String logExtra;
        public JSONObject logExtraJson;
        public String version;

        /**
         * custom fields added to extra without overwriting existing keys
         */
        public Map<String, Object> extraParams;

        public Builder setLabel(String label) {
            this.tag = label;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setLogExtra(String logExtra) {
            this.logExtraRaw = logExtra;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setAdId(long adId) {
            this.adId = adId;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setJsonMode(boolean jsonMode) {
            this.jsonMode = jsonMode;
            return this;
        }

        public Builder setExtra(JSONObject extra) {
            this.extra = extra;
            return this;
        }

        public Builder setExtraConfig(JSONObject extraConfig) {
            this.extraConfig = extraConfig;
            return this;
        }

        public Builder setExtraKeys(List<String> extraKeys) {
            this.extraKeys = extraKeys;
            return this;
        }

        public Builder setDownloadStatus(int downloadStatus) {
            this.downloadStatus = downloadStatus;
            return this;
        }

        public Builder setPayload(Object payload) {
            this.payload = payload;
            return this;
        }

        public DownloadEventModel build() {
            // tag cannot be empty
            if (TextUtils.isEmpty(tag)) {
                tag = StringKeys.decode("");
            }
            JSONObject model = new JSONObject();
            if (extra == null) {
                extra = new JSONObject();
            }
            try {
                if (extraParams != null && !extraParams.isEmpty()) {
                    for (Map.Entry<String, Object> stringObjectEntry : extraParams.entrySet()) {
                        // Do not overwrite the existing key.
                        if (!extra.has(stringObjectEntry.getKey())) {
                            extra.putOpt(stringObjectEntry.getKey(), stringObjectEntry.getValue());
                        }
                    }
                }

                if (enabled) {
                    logExtra = logExtraRaw;
                    logExtraJson = new JSONObject();
                    if (jsonMode) {
                        logExtraJson.put(StringKeys.decode(""), extra.toString());
                    } else {
                        Iterator<String> iterator = extra.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            logExtraJson.put(key, extra.get(key));
                        }
                    }
                    logExtraJson.put(StringKeys.decode(""), tag);
                    logExtraJson.put(StringKeys.decode(""), title);
                    logExtraJson.put(StringKeys.decode(""), timestamp);
                    logExtraJson.put(StringKeys.decode(""), adId);
                    if (!TextUtils.isEmpty(version)) {
                        logExtraJson.put(StringKeys.decode(""), version);
                    }
                    if (extraConfig != null) {
                        logExtraJson = JsonUtils.merge(extraConfig, logExtraJson);
                    }
                    if (jsonMode) {
                        if (!logExtraJson.has(StringKeys.decode("")) && !TextUtils.isEmpty(source)) {
                            logExtraJson.put(StringKeys.decode(""), source);
                        }
                        logExtraJson.put(StringKeys.decode(""), StringKeys.decode(""));
                    }
                }

                if (jsonMode) {
                    model.put(StringKeys.decode(""), extra.toString());
                    if (!model.has(StringKeys.decode("")) && !TextUtils.isEmpty(source)) {
                        model.put(StringKeys.decode(""), source);
                    }
                    model.put(StringKeys.decode(""), StringKeys.decode(""));
                } else {
                    model.put(StringKeys.decode(""), extra);
                }
                if (!TextUtils.isEmpty(version)) {
                    model.putOpt(StringKeys.decode(""), version);
                }
                if (extraConfig != null) {
                    model = JsonUtils.merge(extraConfig, model);
                }
                extra = model;
            } catch (Exception e) {
                DownloadGlobals.getDownloadErrorListener().onError(e, StringKeys.decode(""));
            }
            return new DownloadEventModel(this);
        }

        public static JSONObject getExtraConfig(Builder builder) {
            return builder.extraConfig;
        }

        public static JSONObject getLogExtraJson(Builder builder) {
            return builder.logExtraJson;
        }

        public static Object getPayload(Builder builder) {
            return builder.payload;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        public static boolean isJsonMode(Builder builder) {
            return builder.jsonMode;
        }

        public static JSONObject getExtra(Builder builder) {
            return builder.extra;
        }

        public static String getLogExtra(Builder builder) {
            return builder.version;
        }

        public static String getSource(Builder builder) {
            return builder.source;
        }

        public static int getDownloadStatus(Builder builder) {
            return builder.downloadStatus;
        }

        public static long getTimestamp(Builder builder) {
            return builder.timestamp;
        }

        public static String getVersion(Builder builder) {
            return builder.logExtra;
        }

        public static List getExtraKeys(Builder builder) {
            return builder.extraKeys;
        }

        public static long getAdId(Builder builder) {
            return builder.adId;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public static String getCategory(Builder builder) {
            return builder.logExtraRaw;
        }
    }
}

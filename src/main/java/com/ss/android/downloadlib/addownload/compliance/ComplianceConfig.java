package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.exception.ExceptionMonitor;
import com.ss.android.downloadlib.util.AppUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * 应用合规检测配置类
 */
public class ComplianceConfig {

    public boolean enabled;
    public int duration;
    public int sourceType;
    public int limit = 15;
    public int mode;
    public String privacyUrl;
    public String downloadUrl;
    public int status;
    public String vendor;
    public long timestamp;
    public String packageName;
    public String versionName;
    public String description;
    public AppDetail appDetail;
    public StatusInfo2 statusInfo;

    public static ComplianceConfig parse(String jsonString) {
        ComplianceConfig config = new ComplianceConfig();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            ComplianceConfig.AppDetail appDetail = parseAppDetail(jsonObject);
            ComplianceConfig.StatusInfo2 statusInfo = parseStatusInfo(jsonObject);

            config.setAppDetail(appDetail);
            config.setStatusInfo(statusInfo);
            config.setEnabled(jsonObject.optInt(StringKeys.decode(""), 0) == 1);
            config.setDuration(jsonObject.optInt(StringKeys.decode("")));
            config.setSourceType(jsonObject.optInt(StringKeys.decode("")));
            config.setLimit(jsonObject.optInt(StringKeys.decode(""), 15));
            config.setMode(jsonObject.optInt(StringKeys.decode("")));
            config.setPrivacyUrl(jsonObject.optString(StringKeys.decode("")));
            config.setDownloadUrl(jsonObject.optString(StringKeys.decode("")));
            config.setStatus(jsonObject.optInt(StringKeys.decode("")));
            config.setVendor(jsonObject.optString(StringKeys.decode("")));
            config.setTimestamp(jsonObject.optLong(StringKeys.decode(""), 0L));
            config.setPackageName(jsonObject.optString(StringKeys.decode("")));
            config.setVersionName(jsonObject.optString(StringKeys.decode("")));
            config.setDescription(jsonObject.optString(StringKeys.decode("")));
        } catch (Exception e) {
            ExceptionMonitor.getInstance().reportThrowable(e, StringKeys.decode(""));
        }
        return config;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return toJsonString(this);
    }


    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setAppDetail(AppDetail appDetail) {
        this.appDetail = appDetail;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public static JSONArray toEntriesJson(AppDetail appDetail) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        List<AppDetail.DetailEntry> entries = AppDetail.getEntries(appDetail);
        if (entries != null && entries.size() > 0) {
            for (com.ss.android.downloadlib.addownload.compliance.ComplianceConfig.AppDetail.DetailEntry entry : entries) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt(StringKeys.decode(""), com.ss.android.downloadlib.addownload.compliance.ComplianceConfig.AppDetail.DetailEntry.getName(entry));
                jsonObject.putOpt(StringKeys.decode(""), com.ss.android.downloadlib.addownload.compliance.ComplianceConfig.AppDetail.DetailEntry.getValue(entry));
                jsonArray.put(jsonObject);
            }
        }
        return jsonArray;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDescription() {
        return description;
    }

    public static JSONObject appDetailToJson(AppDetail appDetail) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (appDetail != null) {
            jsonObject.putOpt(StringKeys.decode(""), AppDetail.getAppName(appDetail));
            jsonObject.putOpt(StringKeys.decode(""), AppDetail.getPackageName(appDetail));
            jsonObject.putOpt(StringKeys.decode(""), AppDetail.getSize(appDetail));
            jsonObject.putOpt(StringKeys.decode(""), AppDetail.getFileSize(appDetail));
            jsonObject.putOpt(StringKeys.decode(""), AppDetail.getVersionName(appDetail));
            jsonObject.putOpt(StringKeys.decode(""), AppDetail.getPermissionUrl(appDetail));
            jsonObject.putOpt(StringKeys.decode(""), AppDetail.getUpdateTime(appDetail));
            jsonObject.putOpt(StringKeys.decode(""), AppDetail.getPermissionDesc(appDetail));
            JSONArray jsonArray = toEntriesJson(appDetail);
            jsonObject.putOpt(StringKeys.decode(""), jsonArray);
            jsonObject.putOpt(StringKeys.decode(""), AppDetail.getVendorName(appDetail));
            jsonObject.putOpt(StringKeys.decode(""), AppDetail.getDeveloper(appDetail));
        }
        return jsonObject;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setStatusInfo(StatusInfo2 statusInfo) {
        this.statusInfo = statusInfo;
    }

    public static String toJsonString(ComplianceConfig config) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt(StringKeys.decode(""), config.enabled ? 1 : 0);
            jsonObject.putOpt(StringKeys.decode(""), config.duration);
            jsonObject.putOpt(StringKeys.decode(""), config.sourceType);
            jsonObject.putOpt(StringKeys.decode(""), config.limit);
            jsonObject.putOpt(StringKeys.decode(""), config.mode);
            jsonObject.putOpt(StringKeys.decode(""), config.privacyUrl);
            jsonObject.putOpt(StringKeys.decode(""), config.downloadUrl);
            jsonObject.putOpt(StringKeys.decode(""), config.status);
            jsonObject.putOpt(StringKeys.decode(""), config.vendor);
            jsonObject.putOpt(StringKeys.decode(""), config.timestamp);
            jsonObject.putOpt(StringKeys.decode(""), appDetailToJson(config.appDetail));
            jsonObject.putOpt(StringKeys.decode(""), statusInfoToJson(config.statusInfo));
            jsonObject.putOpt(StringKeys.decode(""), config.packageName);
            jsonObject.putOpt(StringKeys.decode(""), config.versionName);
            jsonObject.putOpt(StringKeys.decode(""), config.description);
        } catch (JSONException e) {
            ExceptionMonitor.getInstance().reportThrowable(e, StringKeys.decode(""));
        }
        return jsonObject.toString();
    }

    public static StatusInfo2 parseStatusInfo(JSONObject jsonObject) {
        StatusInfo2 statusInfo = new StatusInfo2();
        try {
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringKeys.decode(""));
            if (jsonObject1 != null) {
                statusInfo.setCode(jsonObject1.optInt(StringKeys.decode("")));
                statusInfo.setMessage(jsonObject1.optString(StringKeys.decode("")));
            }
        } catch (Exception e) {
            ExceptionMonitor.getInstance().reportThrowable(e, StringKeys.decode(""));
        }
        return statusInfo;
    }

    public static JSONObject statusInfoToJson(StatusInfo2 statusInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (statusInfo != null) {
            jsonObject.putOpt(StringKeys.decode(""), StatusInfo2.getCode(statusInfo));
            jsonObject.putOpt(StringKeys.decode(""), StatusInfo2.getMessage(statusInfo));
        }
        return jsonObject;
    }

    public static AppDetail parseAppDetail(JSONObject jsonObject) {
        AppDetail appDetail = new AppDetail();
        try {
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringKeys.decode(""));
            if (jsonObject1 != null) {
                appDetail.setAppName(jsonObject1.optString(StringKeys.decode("")));
                appDetail.setPackageName(jsonObject1.optString(StringKeys.decode("")));

                appDetail.setSize(AppUtils2.getLongFromJson(jsonObject1, StringKeys.decode("")));

                appDetail.setFileSize(AppUtils2.getLongFromJson(jsonObject1, StringKeys.decode("")));

                appDetail.setVersionName(jsonObject1.optString(StringKeys.decode("")));
                appDetail.setFunctionDesc(jsonObject1.optString(StringKeys.decode("")));
                JSONArray jsonArray = jsonObject1.optJSONArray(StringKeys.decode(""));
                if (jsonArray != null) {
                    ArrayList<AppDetail.DetailEntry> entries = new ArrayList<>();
                    parseEntries(jsonArray, entries);
                    appDetail.setEntries(entries);
                }
                appDetail.setVendorName(jsonObject1.optString(StringKeys.decode("")));
                appDetail.setPermissionUrl(jsonObject1.optString(StringKeys.decode("")));
                appDetail.setUpdateTime(jsonObject1.optString(StringKeys.decode("")));
                appDetail.setPermissionDesc(jsonObject1.optString(StringKeys.decode("")));
                appDetail.setDeveloper(jsonObject1.optString(StringKeys.decode("")));
            }
        } catch (Exception e) {
            ExceptionMonitor.getInstance().reportThrowable(e, StringKeys.decode(""));
        }
        return appDetail;
    }

    public static void parseEntries(JSONArray jsonArray, List<com.ss.android.downloadlib.addownload.compliance.ComplianceConfig.AppDetail.DetailEntry> entries) {
        if (jsonArray != null && entries != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    AppDetail.DetailEntry entry = new AppDetail.DetailEntry();
                    entry.setName(jsonObject.optString(StringKeys.decode("")));
                    entry.setValue(jsonObject.optString(StringKeys.decode("")));
                    entries.add(entry);
                }
            }
        }
    }

    public static class StatusInfo2 {
        public int code;
        public String message;

        public static int getCode(StatusInfo2 statusInfo) {
            return statusInfo.code;
        }

        public static String getMessage(StatusInfo2 statusInfo) {
            return statusInfo.message;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public static class AppDetail {
        public String appName;
        public String packageName;
        public long size;
        public long fileSize;
        public String versionName;
        public String functionDesc;
        public List<com.ss.android.downloadlib.addownload.compliance.ComplianceConfig.AppDetail.DetailEntry> entries;
        public String vendorName;
        public String permissionUrl;
        public String updateTime;
        public String permissionDesc;
        public String developer;

        public static String getVendorName(AppDetail appDetail) {
            return appDetail.vendorName;
        }

        public static String getAppName(AppDetail appDetail) {
            return appDetail.appName;
        }

        public static long getFileSize(AppDetail appDetail) {
            return appDetail.fileSize;
        }

        public static String getPermissionDesc(AppDetail appDetail) {
            return appDetail.permissionDesc;
        }

        public static String getPermissionUrl(AppDetail appDetail) {
            return appDetail.permissionUrl;
        }

        public static List getEntries(AppDetail appDetail) {
            return appDetail.entries;
        }

        public static String getVersionName(AppDetail appDetail) {
            return appDetail.versionName;
        }

        public static String getDeveloper(AppDetail appDetail) {
            return appDetail.developer;
        }

        public static String getUpdateTime(AppDetail appDetail) {
            return appDetail.updateTime;
        }

        public static String getPackageName(AppDetail appDetail) {
            return appDetail.packageName;
        }

        public static long getSize(AppDetail appDetail) {
            return appDetail.size;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setFunctionDesc(String functionDesc) {
            this.functionDesc = functionDesc;
        }

        public void setPermissionDesc(String permissionDesc) {
            this.permissionDesc = permissionDesc;
        }

        public void setPermissionUrl(String permissionUrl) {
            this.permissionUrl = permissionUrl;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public void setEntries(List<com.ss.android.downloadlib.addownload.compliance.ComplianceConfig.AppDetail.DetailEntry> entries) {
            this.entries = entries;
        }

        public static class DetailEntry {
            public String name;
            public String value;

            public static String getName(DetailEntry entry) {
                return entry.name;
            }

            public static String getValue(DetailEntry entry) {
                return entry.value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

}

package com.huawei.hianalytics.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hianalytics.core.common.log.Logger2;
import com.huawei.hianalytics.prefs.PrefsUtil;

import java.io.File;

import app.ads.util.StringKeys;

public class ConditionChecker {

    private static final long HALF_DAY_MILLISECOND = 12 * 60 * 60 * 1000L;

    /**
     * 判断保存的时间戳距今是否已超过12小时
     *
     * @param context Context对象
     * @return 是否已超过12小时。
     */
    public static boolean isRefreshDue(Context context) {
        long lastRefreshTime = PrefsUtil.getLong(context, StringKeys.decode(""),
                StringKeys.decode(""), -1L);
        return System.currentTimeMillis() - lastRefreshTime > HALF_DAY_MILLISECOND;
    }

    /**
     * 检查权限是否未授予：API 23及以上通过Context检查，以下通过PackageManager检查。
     *
     * context为空或权限未授予时返回true。
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return true;
        }
        boolean isHasPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isHasPermission = context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
        } else {
            isHasPermission = context.getPackageManager().checkPermission(permission, context.getPackageName())
                    != PackageManager.PERMISSION_GRANTED;
        }
        if (isHasPermission) {
            Logger2.warn(StringKeys.decode(""),
                    StringKeys.decode(""));
            return true;
        }
        return false;
    }

    @SuppressLint("DefaultLocale")
    public static boolean isFileOversized(Context context, String cacheFile, int fileMaxSize) {
        boolean isOversized = false;
        cacheFile = PrefsUtil.buildPrefsName(context, cacheFile) + StringKeys.decode("");
        File file = new File(context.getFilesDir(), StringKeys.decode("") + cacheFile);
        long fileSize = file.length();
        if (fileSize > fileMaxSize) {
            String logContent = String.format(StringKeys.decode(""),
                    fileSize, fileMaxSize);
            Logger2.info(StringKeys.decode(""), logContent);
            isOversized = true;
        }
        return isOversized;
    }

    public static boolean isTimestampExpired(String timestamp, long currentTimestamp, long expiredTime) {
        if (TextUtils.isEmpty(timestamp)) {
            return true;
        }
        boolean isExpired = true;
        try {
            long timestampValue = Long.parseLong(timestamp);
            long duration = currentTimestamp - timestampValue;
            isExpired = duration > expiredTime;
        } catch (NumberFormatException error) {
            Logger2.warn(StringKeys.decode(""),
                    StringKeys.decode(""));
        }
        return isExpired;
    }
}

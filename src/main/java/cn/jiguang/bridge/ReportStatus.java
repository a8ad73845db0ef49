/*
 * Keeps one shared ReportStatus that records integer report values in memory, keyed by a
 * registration id joined with an alias, and a static mode that resolveMode checks first.
 * recordReport looks up an alias only when the stored id equals a fixed default and
 * AnalyticsHelper allows upload. When an alias is found, the value is also saved through
 * SharedPrefs under that alias.
 */
package cn.jiguang.bridge;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.util4.PackageUtils;
import cn.jiguang.util4.SdkConfig;

import java.util.HashMap;
import java.util.Map;

import app.ads.util.StringKeys;

public class ReportStatus {
    public static ReportStatus instance;
    public static int mode;
    public final Map<String, Integer> entries = new HashMap<>();

    /**
     * Creates the shared instance on first use under the class lock; the second null check stops
     * two threads that both saw null from each making an object.
     */
    public static ReportStatus getInstance() {
        if (instance == null) {
            synchronized (ReportStatus.class) {
                if (instance == null) {
                    instance = new ReportStatus();
                }
            }
        }

        return instance;
    }

    public void recordReport(Context context, int value) {
        String regId = SdkConfig.getStringAlt(context);
        boolean isDefault = StringKeys.decode("").equals(regId);
        String alias;
        if (isDefault && AnalyticsHelper.shouldUpload(context)) {
            alias = PackageUtils.getStringValueSync(context);
        } else {
            alias = "";
        }

        boolean hasAlias = !TextUtils.isEmpty(alias);
        // The map is skipped only when the id is the default and no alias was found, so the
        // default id alone never becomes a key.
        if (!isDefault || hasAlias) {
            entries.put(regId + alias, Integer.valueOf(value));
        }

        if (hasAlias) {
            SharedPrefs.save(context, new ConfigEntry[]{ConfigEntry.zeroIntWithKey(alias).setValue(Integer.valueOf(value))});
        }

    }

    public int resolveMode(int value) {
        // A mode of 1 or 2 overrides the argument. Otherwise an argument of 1 or 2 is returned as
        // is, and anything else falls back to mode: mode 0 with value 5 returns 0.
        if (mode == 2 || mode == 1) {
            return mode;
        }

        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
        }
        return mode;
    }

    public static void setMode(int mode) {
        // Values outside 0..3 are ignored and the previous mode stays.
        if (mode <= 3 && mode >= 0) {
            ReportStatus.mode = mode;
        }

    }
}

/*
 * Reads integer settings through SettingsManager, treating a stored 0 as unset and replacing it
 * with a fixed default; the retry count reads settings with a null package name, while report
 * frequency reads them per package.
 */
package app.config.common;

import android.content.Context;

import app.core.AppContext;
import app.core.SettingsManager;

public class CommonConfig {
    // Falls back to 2 retries when no value is configured
    public static int getHttpRetryCount() {
        int count = SettingsManager.getSettings(AppContext.getContext(), null).getInt("Common_HttpRetryCount");
        if (count == 0) {
            count = 2;
        }
        return count;
    }
    public static int getBusinessReportFrequency(String pkgName){
        Context context = AppContext.getContext();
        // Without an app context, the default 100 is returned before any settings lookup.
        if(context == null){
            return 100;
        }
        int frequency = SettingsManager.getSettings(AppContext.getContext(), pkgName).getInt("Common_BusinessReportFrequency");
        // An explicitly configured 0 is indistinguishable from a missing value, so it also becomes
        // 100.
        if (frequency == 0) {
            frequency = 100;
        }

        return frequency ;
    }
}

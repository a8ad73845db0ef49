package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import app.ads.util.StringKeys;

public abstract class BaseIntentHandler implements IntentProvider {
    public final Context context;
    public final String filePath;
    public final DownloadSetting setting;

    public BaseIntentHandler(Context context, DownloadSetting downloadSetting, String filePath) {
        this.context = context;
        this.setting = downloadSetting;
        this.filePath = filePath;
    }

    public boolean canResolve() {
        if (this.context == null) {
            return false;
        }
        Intent buildIntent = buildIntent();
        try {
            return buildIntent.resolveActivity(this.context.getPackageManager()) != null;
        } catch (Throwable throwable) {
            if (Logger.debug()) {
                Log.e(StringKeys.decode(""), StringKeys.decode(""), throwable);
            }
            return false;
        }
    }
}

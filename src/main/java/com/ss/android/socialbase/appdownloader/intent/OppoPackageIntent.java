package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import app.ads.util.StringKeys;

public class OppoPackageIntent extends BaseIntentHandler {
    public OppoPackageIntent(Context context, DownloadSetting downloadSetting, String filePath) {
        super(context, downloadSetting, filePath);
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent(DownloadConstants.LOWER_OPPO + StringKeys.decode(""));
        intent.putExtra(StringKeys.decode(""), this.filePath);
        intent.putExtra(StringKeys.decode(""), 1);
        intent.putExtra(StringKeys.decode(""), 1);
        intent.putExtra(StringKeys.decode(""), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(1073741824);
        return intent;
    }
}

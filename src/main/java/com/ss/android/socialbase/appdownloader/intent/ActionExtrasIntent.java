package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.appdownloader.environment.FieldNameMapper;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import app.ads.util.StringKeys;

public class ActionExtrasIntent extends BaseIntentHandler {
    public ActionExtrasIntent(Context context, DownloadSetting downloadSetting, String filePath) {
        super(context, downloadSetting, filePath);
    }

    @Override
    public Intent buildIntent() {
        String spitFlag = this.setting.optString(StringKeys.decode(""));
        String intentFileNameKey = FieldNameMapper.map(this.setting.optString(StringKeys.decode("")), spitFlag);
        String intentKeyString = FieldNameMapper.map(this.setting.optString(StringKeys.decode("")), spitFlag);
        String intentKeyFlag = FieldNameMapper.map(this.setting.optString(StringKeys.decode("")), spitFlag);
        String intentActionKeyString = FieldNameMapper.map(this.setting.optString(StringKeys.decode("")), spitFlag);
        Intent intent = new Intent();
        intent.putExtra(intentFileNameKey, this.filePath);
        intent.putExtra(intentKeyString, StringKeys.decode(""));
        intent.putExtra(intentKeyFlag, true);
        intent.setAction(intentActionKeyString);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}

package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.environment.FieldNameMapper;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class CustomExtrasIntent extends BaseIntentHandler {

    public String JSON;
    public String name;

    public CustomExtrasIntent(Context context, DownloadSetting downloadSetting, String filePath, String json, String name) {
        super(context, downloadSetting, filePath);
        this.JSON = json;
        this.name = name;
    }

    @Override
    public Intent buildIntent() {
        String spitFlag = this.setting.optString(StringKeys.decode(""));
        String intentActionKeyString = FieldNameMapper.map(this.setting.optString(StringKeys.decode("")), spitFlag);
        String jsonExtraKey = FieldNameMapper.map(this.setting.optString(StringKeys.decode("")), spitFlag);
        String abcString = FieldNameMapper.map(this.setting.optString(StringKeys.decode("")), spitFlag);
        if (TextUtils.isEmpty(abcString) || abcString.split(StringKeys.decode("")).length != 2) {
            return null;
        }
        String[] akeyString = abcString.split(StringKeys.decode(""));
        String nameExtraKey = FieldNameMapper.map(this.setting.optString(StringKeys.decode("")), spitFlag);
        String bkeyString = FieldNameMapper.map(this.setting.optString(StringKeys.decode("")), spitFlag);
        if (TextUtils.isEmpty(bkeyString) || bkeyString.split(StringKeys.decode("")).length != 2) {
            return null;
        }
        String[] bKeyString = bkeyString.split(StringKeys.decode(""));

        JSONObject optJSONObject = this.setting.optJSONObject(StringKeys.decode(""));
        String writeName = null;
        if (optJSONObject != null) {
            String nameFormat = optJSONObject.optString(StringKeys.decode(""));
            writeName = this.name;
            if (!TextUtils.isEmpty(nameFormat) && nameFormat.contains(StringKeys.decode(""))) {
                try {
                    writeName = String.format(nameFormat, this.name);
                } catch (Throwable th) {
                    writeName = this.name;
                }
            }
            // keep only the last 255 characters
            if (writeName.length() > 255) {
                writeName = writeName.substring(writeName.length() - 255);
            }
        }

        Intent intent = new Intent(intentActionKeyString);
        intent.putExtra(bKeyString[0], bKeyString[1]);
        intent.putExtra(jsonExtraKey, this.JSON);
        intent.putExtra(nameExtraKey, writeName);
        intent.putExtra(akeyString[0], Integer.parseInt(akeyString[1]));
        intent.addFlags(268468224);
        return intent;
    }
}

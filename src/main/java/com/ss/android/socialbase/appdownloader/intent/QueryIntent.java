package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.environment.FieldNameMapper;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.ads.util.StringKeys;

public class QueryIntent extends BaseIntentHandler {
    public QueryIntent(Context context, DownloadSetting downloadSetting, String filePath) {
        super(context, downloadSetting, filePath);
    }

    public static String buildQuery(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry next : map.entrySet()) {
            stringBuffer.append((String) next.getKey());
            stringBuffer.append(StringKeys.decode(""));
            stringBuffer.append(URLEncoder.encode((String) next.getValue()));
            stringBuffer.append(StringKeys.decode(""));
        }
        String query = stringBuffer.toString();
        return query.endsWith(StringKeys.decode("")) ? query.substring(0, query.length() - 1) : query;
    }

    @Override
    public Intent buildIntent() {
        String spitFlag = this.setting.optString(StringKeys.decode(""));
        String actionString = FieldNameMapper.map(this.setting.optString(StringKeys.decode("")), spitFlag);
        if (TextUtils.isEmpty(actionString) || actionString.split(StringKeys.decode("")).length != 2) {
            return null;
        }
        String schemeString = FieldNameMapper.map(this.setting.optString(StringKeys.decode("")), spitFlag);
        if (TextUtils.isEmpty(schemeString) || schemeString.split(StringKeys.decode("")).length != 2) {
            return null;
        }
        String[] actionParts = actionString.split(StringKeys.decode(""));
        String[] schemeParts = schemeString.split(StringKeys.decode(""));
        String fileKey = FieldNameMapper.map(this.setting.optString(StringKeys.decode("")), spitFlag);
        String uriPrefix = FieldNameMapper.map(this.setting.optString(StringKeys.decode("")), spitFlag);
        String action = FieldNameMapper.map(this.setting.optString(StringKeys.decode("")), spitFlag);
        HashMap hashMap = new HashMap();
        hashMap.put(actionParts[0], actionParts[1]);
        hashMap.put(schemeParts[0], schemeParts[1]);
        hashMap.put(fileKey, this.filePath);
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setData(Uri.parse(uriPrefix + buildQuery(hashMap)));
        intent.addFlags(268468224);
        return intent;
    }
}

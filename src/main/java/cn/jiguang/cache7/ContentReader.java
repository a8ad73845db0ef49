package cn.jiguang.cache7;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import cn.jiguang.cache.DeviceUtils;
import cn.jiguang.log3.JLogger;

import app.ads.util.StringKeys;

public class ContentReader {

    public Context context;

    public ContentReader(Context context) {
        this.context = context;
    }

    public String queryValue(int req, String data) {
        String result = null;
        try {
            Uri uri = null;
            switch (req) {
                case 0:
                    uri = Uri.parse(DeviceUtils.decryptText(StringKeys.get("")));
                    break;
                case 1:
                    uri = Uri.parse(
                            DeviceUtils.decryptText(StringKeys.get("")) + data);
                    break;
                case 2:
                    uri = Uri.parse(DeviceUtils.decryptText(StringKeys.get("")) + data);
                    break;
            }
            Cursor cursor = context.getContentResolver().query(uri, null, null,
                    null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    result = cursor.getString(
                            cursor.getColumnIndex(StringKeys.get("")));
                }
                cursor.close();
            } else {
                JLogger.debug(StringKeys.get(""),
                        StringKeys.get(""));
            }
        } catch (Exception e) {
            JLogger.warn(StringKeys.get(""),
                    StringKeys.get("") + e.getMessage());
        }
        return result;
    }

}

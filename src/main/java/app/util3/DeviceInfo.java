package app.util3;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/** The device details sent with the requests. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static JSONObject collect(Context context) {
        JSONObject json = new JSONObject();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        try {
            json.put(StringKeys.get(""), Build.MANUFACTURER);
            json.put(StringKeys.get(""), Build.MODEL);
            json.put(StringKeys.get(""), Build.VERSION.SDK_INT);
            json.put(StringKeys.get(""), metrics.widthPixels);
            json.put(StringKeys.get(""), metrics.heightPixels);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}

package cn.jiguang.verifysdk.report;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.verifysdk.core.PrefsStore;
import cn.jiguang.verifysdk.net.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class PairReport extends BaseReport {

    public int major;
    public int minor;

    public PairReport(long timestamp, int major, int minor) {
        super(timestamp);
        this.major = major;
        this.minor = minor;
    }

    private String key() {
        return major + StringKeys.decode("") + minor;
    }

    @Override
    public String getName() {
        return StringKeys.decode("");
    }

    // Skips an empty pair and a pair that was already reported
    @Override
    public boolean shouldReport(Context context) {
        String flag = PrefsStore.getInstance().readStringValue(context);
        boolean allowed = true;
        if (TextUtils.isEmpty(flag) && major == 0 && minor == 0) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
            allowed = false;
        } else if (key().equals(flag)) {
            allowed = false;
            Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
        }
        return allowed;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            array.put(major);
            array.put(minor);
            JSONObject rootObj = new JSONObject();
            rootObj.put(StringKeys.decode(""), array);
            json.put(StringKeys.decode(""), rootObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public void sendReport(Context context) {
        super.sendReport(context);
        PrefsStore.getInstance().saveString(context, key());
    }

    @Override
    public JSONObject buildPayload() {
        return toJson();
    }
}

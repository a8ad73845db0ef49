package cn.jiguang.verifysdk.f.cache;

import android.content.Context;

import cn.jiguang.verifysdk.report.BaseReport;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class TokenCache extends BaseReport {

    public String token;

    public TokenCache(long timestamp) {
        super(timestamp);
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String getName() {
        return StringKeys.decode("");
    }

    @Override
    public boolean shouldReport(Context context) {
        return true;
    }

    @Override
    public JSONObject toJson() {
        JSONObject cache = new JSONObject();
        try {
            cache.put(StringKeys.decode(""), token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cache;
    }
}

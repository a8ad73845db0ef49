package cn.jiguang.connect;

import android.text.TextUtils;

import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;
import cn.jiguang.log2.Logger2;

public class ReportConfig {
    public transient HostPort owner;
    public LinkedHashSet<HostPort> primaryRules;
    public LinkedHashSet<HostPort> secondaryRules;
    public LinkedHashSet<HostPort> tertiaryRules;
    public LinkedHashSet<HostPort> fallbackRules;
    public LinkedHashSet<HostPort> excludedRules;
    public boolean enabled;
    public JSONObject extra;
    public int interval;

    public ReportConfig(String json) {
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                primaryRules = parseSet(jsonObject, StringDecoder2.decode(""));
                secondaryRules = parseSet(jsonObject, StringDecoder2.decode(""));
                tertiaryRules = parseSet(jsonObject, StringDecoder2.decode(""));
                fallbackRules = parseSet(jsonObject, StringDecoder2.decode(""));
                excludedRules = parseSet(jsonObject, StringDecoder2.decode(""));
                enabled = jsonObject.optBoolean(StringDecoder2.decode(""));
                extra = jsonObject.optJSONObject(StringDecoder2.decode(""));
                interval = jsonObject.optInt(StringDecoder2.decode(""), 0);
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + jsonObject.toString(2));
            }
        } catch (Throwable th) {
            // ignore
        }
    }

    private LinkedHashSet<HostPort> parseSet(JSONObject jsonObject, String key) {
        LinkedHashSet<HostPort> set = new LinkedHashSet<>();
        try {
            JSONArray jsonArray = jsonObject.optJSONArray(key);
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    HostPort hostPort = HostPort.parse(jsonArray.optString(i, null));
                    if (hostPort != null && hostPort.isValid()) {
                        set.add(hostPort);
                    }
                }
            }
        } catch (Throwable th) {
            // ignore
        }
        return set;
    }

    public boolean isEmpty() {
        if (primaryRules == null || primaryRules.isEmpty()) {
            if (secondaryRules == null || secondaryRules.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}

package cn.jpush.android.message2;

import cn.jpush.android.helper.Logger;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class MessageEntry {

    public String key;
    public String value;
    public long time;

    public static MessageEntry create(String key, String value, long time) {
        MessageEntry entry = new MessageEntry();
        entry.key = key;
        entry.value = value;
        entry.time = time;
        return entry;
    }

    public static MessageEntry fromJson(JSONObject json){
        if (null != json) {
            MessageEntry entry = new MessageEntry();
            entry.key = json.optString(StringKeys.decode(""));
            entry.value = json.optString(StringKeys.decode(""));
            entry.time = json.optLong(StringKeys.decode(""));
            return entry;
        }
        return null;
    }

    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(StringKeys.decode(""), this.key);
            json.put(StringKeys.decode(""), this.value);
            json.put(StringKeys.decode(""), this.time);
            return json;
        } catch (Throwable e) {
            Logger.w(StringKeys.decode(""),StringKeys.decode("") + e.getMessage());
            return null;
        }
    }
}

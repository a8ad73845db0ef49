package cn.jpush.android.message;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class MessageKey implements Serializable {

    public static final long serialVersionUID = -942487107643335186L;

    public String key;
    public String value;

    public MessageKey() {
    }

    public MessageKey(PushPayload payload) {
        this.key = payload.msgId;
        this.value = payload.msgTitle;
    }

    public MessageKey(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static MessageKey fromJson(JSONObject data) {
        String KEY_STR = StringKeys.decode("");
        String VALUE_STR = StringKeys.decode("");
        String key = data.optString(KEY_STR);
        String value = data.optString(VALUE_STR);
        return new MessageKey(key, value);
    }

    public JSONObject toJson() {
        String KEY_STR = StringKeys.decode("");
        String VALUE_STR = StringKeys.decode("");
        JSONObject data = new JSONObject();
        try {
            data.put(KEY_STR, key);
            data.put(VALUE_STR, value);
        } catch (JSONException e) {
        }
        return data;
    }

    public boolean equals(Object o) {
        if (!(o instanceof MessageKey)) {
            return false;
        } else {
            MessageKey k = (MessageKey) o;
            if (!TextUtils.isEmpty(this.key) && !TextUtils.isEmpty(k.key)) {
                if (!TextUtils.equals(this.key, k.key)) {
                    return false;
                } else {
                    return TextUtils.isEmpty(this.value) && TextUtils.isEmpty(k.value) ? true : (!TextUtils.isEmpty(this.value) && !TextUtils.isEmpty(k.value) ? TextUtils.equals(this.value, k.value) : false);
                }
            } else {
                return false;
            }
        }
    }

    public String toString() {
        return StringKeys.decode("") + this.key + StringKeys.decode("") + this.value;
    }
}

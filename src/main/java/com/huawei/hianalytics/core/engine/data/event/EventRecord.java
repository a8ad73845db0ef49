package com.huawei.hianalytics.core.engine.data.event;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import com.huawei.hianalytics.core.engine.crypto.CryptoManager;
import com.huawei.hianalytics.mn.no.st.KeyManager;

public class EventRecord implements JsonConvertible {
    public String sessionId;

    public String eventType;

    public String timestamp;
    public String extra;
    public String tag;

    public String payload;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void parseFrom(JSONObject json) {
        if (json == null) {
            return;
        }
        timestamp = json.optString(StringKeys.decode(""));
        payload = json.optString(StringKeys.decode(""));
        String key = KeyManager.getInstance().getStoredKey();
        payload = CryptoManager.getInstance().getCipher(CryptoManager.CipherFactory.DEFAULT).decrypt(key, payload);
        eventType = json.optString(StringKeys.decode(""));
        sessionId = json.optString(StringKeys.decode(""));
        extra = json.optString(StringKeys.decode(""));
        tag = json.optString(StringKeys.decode(""));
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringKeys.decode(""), eventType);
        json.put(StringKeys.decode(""), sessionId);
        json.put(StringKeys.decode(""), timestamp);
        json.put(StringKeys.decode(""), extra);
        json.put(StringKeys.decode(""), tag);
        if (TextUtils.isEmpty(payload)) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(payload);
        json.put(StringKeys.decode(""), jsonObj);
        return json;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public JSONObject toEncryptedJson() throws JSONException {
        JSONObject result = toJson();
        if (result == null) {
            return null;
        }
        String key = KeyManager.getInstance().getStoredKey();
        String encrypt = CryptoManager.getInstance().getCipher(CryptoManager.CipherFactory.DEFAULT).encrypt(key, payload);
        result.put(StringKeys.decode(""), encrypt);
        return result;
    }

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

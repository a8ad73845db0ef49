package com.huawei.hianalytics.core.engine.data.event;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import com.huawei.hianalytics.core.engine.crypto.CryptoManager;
import com.huawei.hianalytics.core.engine.log.Logger;
import com.huawei.hianalytics.util.IoUtils2;
import com.huawei.hianalytics.mn.model.EventInfo;

public class BatchRequest implements JsonConvertible {
    public List<EventRecord> events;

    public HeaderInfo header;

    public MetaInfo meta;

    public JsonConvertible signer;

    public String payload = "";

    public String appId;

    public BatchRequest(String appId) {
        this.appId = appId;
    }

    public void setHeader(HeaderInfo header) {
        this.header = header;
    }

    public void setMeta(MetaInfo meta) {
        this.meta = meta;
    }

    public void setSigner(EventInfo signer) {
        this.signer = signer;
    }

    public void setPayload(String payload) {
        if (payload != null) {
            this.payload = payload;
        }
    }

    public void setEvents(List<EventRecord> events) {
        this.events = events;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        if (events == null || events.size() == 0
                || header == null || meta == null || signer == null) {
            Logger.warn(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
        JSONObject resultJsonObj = new JSONObject();
        JSONObject headerJsonObj = header.toJson();
        resultJsonObj.put(StringKeys.decode(""), headerJsonObj);

        JSONObject plainDataJsonObj = new JSONObject();
        JSONObject eventInfoJsonObj = signer.toJson();
        JSONObject metaJsonObj = meta.toJson();
        eventInfoJsonObj.put(StringKeys.decode(""), metaJsonObj);
        try {
            JSONObject jsonObj = new JSONObject(payload);
            eventInfoJsonObj.put(StringKeys.decode(""), jsonObj);
        } catch (JSONException e) {
            eventInfoJsonObj.put(StringKeys.decode(""), payload);
        }
        plainDataJsonObj.put(StringKeys.decode(""), eventInfoJsonObj);
        JSONArray eventJsonArray = new JSONArray();

        for (EventRecord event : events) {
            JSONObject eventJsonObj = event.toJson();
            if (eventJsonObj != null) {
                eventJsonArray.put(eventJsonObj);
            } else {
                Logger.warn(StringKeys.decode(""), StringKeys.decode(""));
            }
        }
        plainDataJsonObj.put(StringKeys.decode(""), eventJsonArray);
        String plainData = plainDataJsonObj.toString();
        String result;
        try {
            byte[] data = plainData.getBytes(StringKeys.decode(""));
            data = IoUtils2.compress(data);
            result = CryptoManager.getInstance().getCipher(CryptoManager.CipherFactory.DEFAULT).encrypt(appId, data);
        } catch (UnsupportedEncodingException e) {
            Logger.warn(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
        if (TextUtils.isEmpty(result)) {
            Logger.warn(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
        resultJsonObj.put(StringKeys.decode(""), result);
        return resultJsonObj;
    }
}

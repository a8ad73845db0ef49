package cn.jiguang.verifysdk.report;

import android.content.Context;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.test.TestReporter;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public abstract class BaseReport {

    public long timestamp;

    public BaseReport(long timestamp) {
        this.timestamp = timestamp;
    }

    public abstract String getName();

    public abstract boolean shouldReport(Context context);

    public abstract JSONObject toJson();

    public JSONObject buildPayload() {
        JSONObject jsonObject = toJson();
        if (jsonObject != null) {
            try {
                jsonObject.put(StringKeys.decode(""), timestamp);
            } catch (JSONException e) {}
        }
        return jsonObject;
    }

    public void reportIfAllowed(Context context) {
        if (shouldReport(context)) {
            sendReport(context);
        } else {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + getName());
        }
    }

    public void sendReport(Context context) {
        try {
            String name = getName();
            JSONObject payload = JCoreInterface.fillBaseReport(buildPayload(), name);
            TestReporter.recordReport(10001, StringKeys.decode(""), name, payload);
            JCoreInterface.report(context, payload, true);
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + payload.toString() + StringKeys.decode("") + this.hashCode());
        } catch (Throwable e) {
            Logger2.trace(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}

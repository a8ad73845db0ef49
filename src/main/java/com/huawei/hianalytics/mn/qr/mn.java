package com.huawei.hianalytics.mn.qr;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class mn extends com.huawei.hianalytics.mn.no.op.no.mn {
    public String st;

    public String op = "";

    public String pq = "";

    public String qr = "";

    public String rs = "";

    public String no = "";

    public void no(String eventId) {
        op = eventId;
    }

    @Override
    public JSONObject op() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put(StringKeys.decode(""), mn);
        jsonObject.put(StringKeys.decode(""), st);
        jsonObject.put(StringKeys.decode(""), no);
        jsonObject.put(StringKeys.decode(""), rs);
        jsonObject.put(StringKeys.decode(""), op);
        jsonObject.put(StringKeys.decode(""), pq);
        jsonObject.put(StringKeys.decode(""), qr);

        return jsonObject;
    }

    public void op(String appName) {
        pq = appName;
    }

    public void pq(String sessionId) {
        rs = sessionId;
    }

    public void qr(String eventValue) {
        qr = eventValue;
    }

    public void rs(String eventTag) {
        no = eventTag;
    }

    public void st(String serviceTag) {
        this.st = serviceTag;
    }
}

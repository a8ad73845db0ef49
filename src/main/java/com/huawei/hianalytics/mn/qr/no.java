package com.huawei.hianalytics.mn.qr;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class no extends com.huawei.hianalytics.mn.no.op.no.no {
    public String st = "";

    @Override
    public JSONObject op() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put(StringKeys.decode(""), StringKeys.decode(""));
        jsonObject.put(StringKeys.decode(""), StringKeys.decode(""));

        jsonObject.put(StringKeys.decode(""), pq);
        jsonObject.put(StringKeys.decode(""), mn);
        jsonObject.put(StringKeys.decode(""), st);
        jsonObject.put(StringKeys.decode(""), rs);
        jsonObject.put(StringKeys.decode(""), no);
        jsonObject.put(StringKeys.decode(""), op);
        jsonObject.put(StringKeys.decode(""), qr);

        return jsonObject;
    }

    public void st(String userId) {
        st = userId;
    }
}

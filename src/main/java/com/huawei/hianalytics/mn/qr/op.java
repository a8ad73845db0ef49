package com.huawei.hianalytics.mn.qr;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class op extends com.huawei.hianalytics.mn.no.op.no.op {
    public String tu;

    public String rs;

    public String st;

    @Override
    public JSONObject op() throws JSONException {
        JSONObject deviceInfos = new JSONObject();

        deviceInfos.put(StringKeys.decode(""), tu);
        deviceInfos.put(StringKeys.decode(""), mn);
        deviceInfos.put(StringKeys.decode(""), Build.MODEL);
        deviceInfos.put(StringKeys.decode(""), rs);
        deviceInfos.put(StringKeys.decode(""), st);
        deviceInfos.put(StringKeys.decode(""), no);
        deviceInfos.put(StringKeys.decode(""), op);
        deviceInfos.put(StringKeys.decode(""), StringKeys.decode(""));
        deviceInfos.put(StringKeys.decode(""), pq);
        deviceInfos.put(StringKeys.decode(""), StringKeys.decode(""));
        deviceInfos.put(StringKeys.decode(""), qr);

        return deviceInfos;
    }

    public void rs(String romVersion) {
        this.rs = romVersion;
    }

    public void st(String manufacturer) {
        this.st = manufacturer;
    }

    public void tu(String hardwareVersion) {
        tu = hardwareVersion;
    }
}

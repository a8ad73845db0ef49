package com.huawei.hianalytics.mn.no.pq;

import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.core.util.text.StringDecoder2;

public class pq {

    public static com.huawei.hianalytics.mn.no.op.no.qr mn() {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""),
            StringDecoder2.decode(""));
        st.mn().no();
        if (TextUtils.isEmpty(st.mn().pq())) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                StringDecoder2.decode(""));
            return null;
        }
        return new com.huawei.hianalytics.mn.no.op.no.qr(st.mn().op());
    }

    public static com.huawei.hianalytics.mn.qr.mn mn(String appId, String eventId) {
        com.huawei.hianalytics.mn.qr.mn params = new com.huawei.hianalytics.mn.qr.mn();
        params.mn(com.huawei.hianalytics.mn.op.no.mn.mn().pq(appId, eventId));
        return params;
    }

    public static com.huawei.hianalytics.mn.qr.no mn(String appId, String eventId, String content, String version) {
        com.huawei.hianalytics.mn.qr.no params = new com.huawei.hianalytics.mn.qr.no();
        params.rs(appId);
        params.mn(com.huawei.hianalytics.mn.mn.no.qr());
        params.op(eventId);
        params.qr(version);
        params.pq(new StringBuffer(StringDecoder2.decode("")).append(content)
            .append(StringDecoder2.decode("")).toString());
        return params;
    }

    public static com.huawei.hianalytics.mn.qr.op mn(String appId, String deviceId, String version) {
        com.huawei.hianalytics.mn.qr.op report = new com.huawei.hianalytics.mn.qr.op();
        report.mn(com.huawei.hianalytics.mn.mn.no.no());
        report.no(com.huawei.hianalytics.mn.mn.no.pq());
        report.op(version);
        report.pq(com.huawei.hianalytics.mn.op.no.mn.mn().qr(deviceId, appId));
        return report;
    }

    public static Map<String, String> no(String version, String token) {
        Map<String, String> headers = new HashMap<>();
        headers.put(StringDecoder2.decode(""), com.huawei.hianalytics.mn.mn.no.qr());
        headers.put(StringDecoder2.decode(""), com.huawei.hianalytics.mn.mn.no.rs());
        headers.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
        headers.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
        headers.put(StringDecoder2.decode(""), Build.MODEL);
        headers.put(StringDecoder2.decode(""), version);
        com.huawei.hianalytics.mn.no.qr.mn.mn(StringDecoder2.decode(""),
            StringDecoder2.decode(""),
            new Object[]{token});
        headers.put(StringDecoder2.decode(""), token);
        return headers;
    }
}

package com.huawei.hianalytics.mn.no.pq;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.util.text.StringDecoder2;

public class op {

    public String mn_3;

    public String no_2;

    public List<com.huawei.hianalytics.mn.no.op.no.pq> pq_2;

    public String qr_2;

    public String op_2;

    public op(String appId, String eventId, String channel, List<com.huawei.hianalytics.mn.no.op.no.pq> events,
            String requestId) {
        this.mn_3 = appId;
        this.no_2 = eventId;
        this.op_2 = channel;
        this.pq_2 = events;
        this.qr_2 = requestId;
    }

    private String mn(String appId, String eventId) {
        String token = com.huawei.hianalytics.mn.mn.op.op(appId, eventId);
        if (TextUtils.isEmpty(token)) {
            com.huawei.hianalytics.mn.no.qr.mn.mn(StringDecoder2.decode(""),
                StringDecoder2.decode(""),
                    new Object[]{appId, eventId});
            return "";
        }
        String key;
        if (StringDecoder2.decode("").equals(eventId)) {
            key = "";
            return StringDecoder2.decode(key).replace(StringDecoder2.decode(""), token);
        } else if (StringDecoder2.decode("").equals(eventId)) {
            key = "";
            return StringDecoder2.decode(key).replace(StringDecoder2.decode(""), token);
        } else if (StringDecoder2.decode("").equals(eventId)) {
            key = "";
            return StringDecoder2.decode(key).replace(StringDecoder2.decode(""), token);
        } else {
            return "";
        }
    }

    private byte[] mn(com.huawei.hianalytics.mn.no.op.no.qr request) {
        try {
            JSONObject json = request.op();
            if (json == null) {
                com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                    StringDecoder2.decode(""));
                return new byte[0];
            }
            return com.huawei.hianalytics.mn.no.b.pq.mn(json.toString().getBytes(StringDecoder2.decode("")));
        } catch (JSONException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return new byte[0];
        } catch (UnsupportedEncodingException e2) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return new byte[0];
        }
    }

    private JSONArray no() {
        JSONArray jsonArray = new JSONArray();
        for (com.huawei.hianalytics.mn.no.op.no.pq event : pq_2) {
            JSONObject eventJson;
            try {
                eventJson = event.pq();
            } catch (JSONException e) {
                com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""),
                    StringDecoder2.decode(""));
                continue;
            }
            jsonArray.put(eventJson);
        }
        return jsonArray;
    }

    private void op() {
        // 5242880 bytes (5 MB) is the limit handed to the size check
        if (com.huawei.hianalytics.mn.no.b.no.mn(
            com.huawei.hianalytics.mn.mn.no.a(), StringDecoder2.decode(""), 5242880)) {
            com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""),
                StringDecoder2.decode(""));
            return;
        }
        JSONArray jsonArray = no();
        String key = com.huawei.hianalytics.mn.no.b.qr.mn(mn_3, no_2, qr_2);
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""),
            StringDecoder2.decode("") + key);
        com.huawei.hianalytics.mn.no.uv.mn.mn(com.huawei.hianalytics.mn.mn.no.a(), StringDecoder2.decode(""), key,
            jsonArray.toString());
    }

    private com.huawei.hianalytics.mn.no.op.no.qr pq() {
        return com.huawei.hianalytics.mn.pq.mn.mn(pq_2, mn_3, no_2, qr_2, op_2);
    }

    public void mn() {
        String key = mn(mn_3, no_2);
        if (TextUtils.isEmpty(key) && !StringDecoder2.decode("").equals(no_2)) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }
        if (!StringDecoder2.decode("").equals(mn_3) && !StringDecoder2.decode("").equals(mn_3)) {
            op();
        }
        com.huawei.hianalytics.mn.no.op.no.qr request = pq();
        if (request == null) {
            com.huawei.hianalytics.mn.no.a.op.no.mn().mn(
                new com.huawei.hianalytics.mn.no.a.no.pq(pq_2, mn_3, qr_2, no_2));
            return;
        }
        byte[] bytes = mn(request);
        if (bytes.length != 0) {
            com.huawei.hianalytics.mn.no.a.op.no.no().mn(
                new com.huawei.hianalytics.mn.no.a.no.mn(bytes, key, mn_3, no_2, qr_2, pq_2));
        } else {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
        }
    }
}

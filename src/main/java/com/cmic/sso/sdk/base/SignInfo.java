package com.cmic.sso.sdk.base;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * Request for getting sign.
 */
public class SignInfo extends BaseRequest {

    public String appKey;
    public String timestamp;
    public String nonce;
    public String imsi;
    public String mobile;
    public String version;
    public String reqType;
    public String appSecret;

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        // Stops at the first failing entry and returns what was filled so far
        try {
            obj.put(StringKeys.decode(""), appKey);
            obj.put(StringKeys.decode(""), appSecret);
            obj.put(StringKeys.decode(""), nonce);
            obj.put(StringKeys.decode(""), timestamp);
            obj.put(StringKeys.decode(""), imsi);
            obj.put(StringKeys.decode(""), mobile);
            obj.put(StringKeys.decode(""), version);
            obj.put(StringKeys.decode(""), reqType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public String buildSignature() {
        String raw = appKey + imsi + mobile + StringKeys.decode("");
        return toLowerCaseHash(raw).toLowerCase();
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
}

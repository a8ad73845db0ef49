package com.cmic.sso.sdk.base;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * Authentication request based on BaseRequest.
 */
public class AuthInfo extends BaseRequest {

    public String appId;
    public String timestamp;
    public String pkgSign;
    public String reqType;
    public String netType;
    public String pkgName;
    public String mobile;
    public String sign;
    public String accessToken;
    public String imsi;
    public String version;
    public JSONObject payload;

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        // Stops at the first failing entry and returns what was filled so far
        try {
            obj.put(StringKeys.decode(""), appId);
            obj.put(StringKeys.decode(""), accessToken);
            obj.put(StringKeys.decode(""), timestamp);
            obj.put(StringKeys.decode(""), sign);
            obj.put(StringKeys.decode(""), imsi);
            obj.put(StringKeys.decode(""), mobile);
            obj.put(StringKeys.decode(""), version);
            obj.put(StringKeys.decode(""), reqType);
            obj.put(StringKeys.decode(""), netType);
            obj.put(StringKeys.decode(""), pkgName);
            obj.put(StringKeys.decode(""), pkgSign);
            obj.put(StringKeys.decode(""), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setPkgSign(String pkgSign) {
        this.pkgSign = pkgSign;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setOverLogger(String logger) {
        // Value is not stored.
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String computeSign(String nonce) {
        String payload = appId + timestamp + nonce + sign;
        return toLowerCaseHash(payload);
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * Lightweight version of AuthInfo that does not include "payload".
     */
    public static class AuthInfoLite {
        public String appId;
        public String timestamp;
        public String pkgSign;
        public String reqType;
        public String netType;
        public String pkgName;
        public String mobile;
        public String sign;
        public String accessToken;
        public String imsi;
        public String version;

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setPkgSign(String pkgSign) {
            this.pkgSign = pkgSign;
        }

        public void setReqType(String reqType) {
            this.reqType = reqType;
        }

        public void setNetType(String netType) {
            this.netType = netType;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public JSONObject toJson() {
            JSONObject obj = new JSONObject();
            // Stops at the first failing entry and returns what was filled so far
            try {
                obj.put(StringKeys.decode(""), appId);
                obj.put(StringKeys.decode(""), accessToken);
                obj.put(StringKeys.decode(""), timestamp);
                obj.put(StringKeys.decode(""), sign);
                obj.put(StringKeys.decode(""), imsi);
                obj.put(StringKeys.decode(""), mobile);
                obj.put(StringKeys.decode(""), version);
                obj.put(StringKeys.decode(""), reqType);
                obj.put(StringKeys.decode(""), netType);
                obj.put(StringKeys.decode(""), pkgName);
                obj.put(StringKeys.decode(""), pkgSign);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj;
        }
    }
}

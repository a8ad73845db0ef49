/*
 * Mutable holder for a request outcome: status code, message text, a map of string parameters, a
 * name, a retry count and two flags.
 */
package cn.jiguang.verifysdk.net;

import java.util.HashMap;
import java.util.Map;

import app2.app.ads.util.StringDecoder2;

public class ApiResult {
    public int code;
    public boolean encrypted;
    public String message;
    public Map<String, Object> params;
    public String name;
    public int retryCount;
    public boolean secure;

    public ApiResult() {
        // Both constructors start code at -1; this one leaves name and message null.
        this.code = -1;
        this.params = new HashMap();
    }

    public ApiResult(String str) {
        this.code = -1;
        this.name = str;
        this.retryCount = 0;
        this.encrypted = false;
        this.secure = false;
        this.params = new HashMap();
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public void putParam(String str, String str2) {
        // params is public and can be set to null from outside, so in that case the put is skipped
        // instead of failing.
        Map<String, Object> map = this.params;
        if (map != null) {
            map.put(str, str2);
        }
    }

    public void setCode(int i) {
        this.code = i;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    @Override
    public String toString() {
        // Message and code are joined after decoded labels; the empty literals add nothing.
        return StringDecoder2.decode("") + this.message + "" + StringDecoder2.decode("") + this.code + "";
    }
}

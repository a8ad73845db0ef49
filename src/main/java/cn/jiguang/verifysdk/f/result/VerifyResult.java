package cn.jiguang.verifysdk.f.result;

import app.ads.util.StringKeys;

public class VerifyResult {

    public int code;
    public String message;
    public String key;
    /**
     * 请求类型
     */
    public int type;
    public String token;

    public String extra;
    public long uid;

    public long getUid() {
        return uid;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getCode() {
        return code;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.append(StringKeys.decode("")).append(key).append(StringKeys.decode(""))
                .append(token).append(StringKeys.decode("")).append(extra)
                .append(StringKeys.decode("")).append(message)
                .append(StringKeys.decode("")).append(code)
                .append(StringKeys.decode("")).append(type)
                .append(StringKeys.decode("")).append(uid)
                .toString();
    }
}

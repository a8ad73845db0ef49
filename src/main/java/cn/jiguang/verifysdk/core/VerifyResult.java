package cn.jiguang.verifysdk.core;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder;

public class VerifyResult {

    public String token;

    public String operator;

    public String type;

    /** 错误码 */
    public int code = -1;

    public String sessionId;

    public String carrier;

    public String message;

    public String result;

    public String extra;

    public String channel;

    public long duration;

    public VerifyResult(String type) {
        this.type = type;
    }

    public String summarize() {
        return StringDecoder.decode("") + type + StringDecoder.decode("") + code + StringDecoder.decode("") + sessionId + StringDecoder.decode("");
    }

    public JSONObject toJson(int index) {
        JSONObject r = new JSONObject();
        try {
            r.put(StringDecoder.decode(""), token);
            r.put(StringDecoder.decode(""), index);
            r.put(StringDecoder.decode(""), type);
            r.put(StringDecoder.decode(""), code);
            r.put(StringDecoder.decode(""), sessionId);
            r.put(StringDecoder.decode(""), result);
            if (StringDecoder.decode("").equals(type)) {
                r.put(StringDecoder.decode(""), extra);
                if (code != 103000) {
                    r.put(StringDecoder.decode(""), message);
                }
            }
            if (!TextUtils.isEmpty(message)) {
                r.put(StringDecoder.decode(""), message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return r;
    }

    public void updateFromRequest(String token, int code, String sessionId, String carrier) {
        this.type = token;
        this.result = token;
        this.code = code;
        this.sessionId = sessionId;
        this.extra = carrier;
    }

    public void updateWithMessage(String type, int code, String sessionId, String operator, String message) {
        this.type = type;
        this.code = code;
        this.sessionId = sessionId;
        this.operator = operator;
        this.message = message;
    }

    public void updateWithCarrier(String type, int code, String sessionId, String operator, String carrier, String message) {
        this.type = type;
        this.code = code;
        this.sessionId = sessionId;
        this.operator = operator;
        this.carrier = carrier;
        this.message = message;
    }

    /**
     * 全量更新（含 channel）
     */
    public boolean updateFull(String type, int code, String sessionId, String operator,
                              String carrier, String result, String channel) {
        this.type = type;
        this.code = code;
        this.sessionId = sessionId;
        this.operator = operator;
        this.carrier = carrier;
        this.result = result;
        this.channel = channel;
        if (TextUtils.isEmpty(result)) this.result = type;
        return code == 0
                && StringDecoder.decode("").equals(result)
                && !TextUtils.isEmpty(operator);
    }

    public boolean updateWithSession(int code, String sessionId, String carrier) {
        this.type = StringDecoder.decode("");
        this.code = code;
        this.sessionId = sessionId;
        this.carrier = carrier;
        return code == 103000;
    }

    public boolean updateWithResult(int code, String carrier, String sessionId, String state) {
        this.type = StringDecoder.decode("");
        this.code = code;
        this.sessionId = sessionId;
        this.result = state;
        this.operator = carrier;
        return code == 0
                && StringDecoder.decode("").equals(state)
                && !TextUtils.isEmpty(carrier);
    }

    public void updateFromCode(int code, String type, String carrier, String message, String extra) {
        this.type = StringDecoder.decode("");
        this.code = code;
        this.operator = type;
        this.result = carrier;
        this.sessionId = message;
        this.extra = extra;
    }

    public void updateFromCodeWithExtra(int code, String type, String carrier, String message, String mid, String extra) {
        this.type = StringDecoder.decode("");
        this.code = code;
        this.operator = type;
        this.result = carrier;
        this.sessionId = message;
        this.message = mid;
        this.extra = extra;
    }

    /**
     * 判断该结果是否需要重试
     */
    public boolean isRetryable() {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        if (StringDecoder.decode("").equals(type)) {
            return code == 103119 || code == 103101 || code == 2006;
        }
        if (StringDecoder.decode("").equals(type)) {
            return code == 1 || code == 2006;
        }
        if (StringDecoder.decode("").equals(type)) {
            return code == -20005 || code == 2006;
        }
        return false;
    }

    public void updateWithOperator(String type, int code, String sessionId, String carrier, String message) {
        this.type = type;
        this.code = code;
        this.sessionId = sessionId;
        this.operator = carrier;
        this.message = message;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + type + '\'' +
                StringDecoder.decode("") + code +
                StringDecoder.decode("") + sessionId + '\'' +
                StringDecoder.decode("") + operator + '\'' +
                StringDecoder.decode("") + result + '\'' +
                StringDecoder.decode("") + message + '\'' +
                StringDecoder.decode("") + extra + '\'' +
                StringDecoder.decode("") + carrier + '\'' +
                StringDecoder.decode("") + channel + '\'' +
                StringDecoder.decode("") + duration +
                '}';
    }
}

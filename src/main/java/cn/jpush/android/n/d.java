package cn.jpush.android.n;

import android.text.TextUtils;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushResponse;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class d extends JPushResponse {

    public JSONObject b;
    public JSONArray c;

    public int a = -1;

    public d(int cmd, long rid, long requestId, ByteBuffer body) {
        super(cmd, rid, requestId, body);
        parseBody();
    }

    public d(JPushResponse resp) {
        this(resp.getCmd(), resp.getRid(), resp.rquestId, resp.getBody());
    }

    public JSONObject a() {
        return b;
    }

    public JSONArray b() {
        return c;
    }
    
    @Override
    public void parseBody() {
        try {
            if (body == null) {
                Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }

            a = body.getShort();
            if (a != 0) {
                Logger.ww(StringKeys.decode(""), StringKeys.decode("") + a);
                return;
            }

            int bodyLength = body.getShort();
            byte[] body_content_buffer = new byte[bodyLength];
            body.get(body_content_buffer);
            String jsonStr = new String(body_content_buffer, StringKeys.decode(""));
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + jsonStr);
            if (!TextUtils.isEmpty(jsonStr)) {
                JSONObject parameters = new JSONObject(jsonStr);
                c = parameters.getJSONArray(StringKeys.decode(""));
                parameters.remove(StringKeys.decode(""));
                b = parameters;
            }
        } catch (Throwable e) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
        }
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + b + StringKeys.decode("")
                + c + StringKeys.decode("") + super.toString();
    }
}

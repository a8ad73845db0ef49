package cn.jiguang.report4;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.strings.codec.StringDecoder2;

public class BaseReport extends AbstractReport {
    public int count = 0;
    public String message = "";
    public String label = "";
    public int flag = !cn.jiguang.event.JCoreEvents.enabled ? 1 : 0;

    public BaseReport(Context context, String str) {
        super(context, str);
    }

    public void setCount(int i8) {
        this.count = i8;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    @Override
    public JSONObject toJsonBody() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(StringDecoder2.decode(""), this.flag);
        jSONObject.put(StringDecoder2.decode(""), this.label);
        jSONObject.put(StringDecoder2.decode(""), this.message);
        jSONObject.put(StringDecoder2.decode(""), this.count);
        return jSONObject;
    }
}

package cn.jiguang.report4;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.helper.DeviceIdentity;
import cn.jiguang.log2.Logger2;
import cn.jiguang.upload.ReportItem;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.strings.codec.StringDecoder2;

public abstract class AbstractReport extends ReportItem {
    public String deviceId = StringDecoder2.decode("");
    public String appKey = StringDecoder2.decode("");
    public long startTime;
    public long endTime;
    public long duration;
    public int resultCode;
    public int errorCode;
    public int networkType;

    public abstract JSONObject toJsonBody() throws JSONException;

    public AbstractReport(Context context, String str) {
        super(context, str);
        this.deviceId = DeviceIdentity.getDefaultId(context);
        String b5 = DeviceIdentity.getPreferredId(context);
        if (!TextUtils.isEmpty(b5)) {
            this.deviceId = b5;
        }
    }

    @Override
    public JSONObject toJson() {
        try {
            this.duration = this.endTime - this.startTime;
            JSONObject jsonBody = toJsonBody();
            jsonBody.put(StringDecoder2.decode(""), this.deviceId);
            jsonBody.put(StringDecoder2.decode(""), this.appKey);
            jsonBody.put(StringDecoder2.decode(""), this.networkType);
            jsonBody.put(StringDecoder2.decode(""), this.duration);
            jsonBody.put(StringDecoder2.decode(""), this.resultCode);
            jsonBody.put(StringDecoder2.decode(""), this.errorCode);
            jsonBody.put(StringDecoder2.decode(""), this.errorCode);
            return jsonBody;
        } catch (JSONException e4) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + e4.getMessage());
            return null;
        }
    }

    public void setResultCode(int i8) {
        this.resultCode = i8;
    }

    public void setErrorCode(int i8) {
        this.errorCode = i8;
    }

    public void markStart() {
        this.startTime = System.currentTimeMillis();
    }

    public void markEnd() {
        this.endTime = System.currentTimeMillis();
    }
}

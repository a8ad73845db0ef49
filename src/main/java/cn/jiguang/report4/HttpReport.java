package cn.jiguang.report4;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.net.HttpRequest;
import cn.jiguang.net.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.strings.codec.StringDecoder2;

public class HttpReport extends AbstractReport {
    public String method;
    public String url;
    public int requestSize;
    public int responseSize;

    public HttpReport(Context context) {
        super(context, StringDecoder2.decode(""));
    }

    public void recordRequest(HttpRequest httpRequest, boolean z8) {
        this.method = StringDecoder2.decode(z8 ? "" : "");
        if (z8) {
            this.url = httpRequest.getUrl();
            this.requestSize = httpRequest.getParas().length;
        } else {
            String[] split = httpRequest.getUrl().split(StringDecoder2.decode(""));
            this.url = split[0];
            if (split.length > 1) {
                this.requestSize = split[1].getBytes().length;
            }
        }
        markStart();
    }

    public void recordResponse(HttpResponse httpResponse) {
        markEnd();
        setErrorCode(httpResponse.getStatusCode());
        if (httpResponse.getStatusCode() == -1) {
            setResultCode(httpResponse.getResponseCode());
        }
        if (!TextUtils.isEmpty(httpResponse.getResponseBody())) {
            this.responseSize = httpResponse.getResponseBody().getBytes().length;
        }
    }

    @Override
    public JSONObject toJsonBody() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(StringDecoder2.decode(""), this.method);
        jSONObject.put(StringDecoder2.decode(""), this.url);
        jSONObject.put(StringDecoder2.decode(""), this.requestSize);
        jSONObject.put(StringDecoder2.decode(""), this.responseSize);
        return jSONObject;
    }
}

package app.request;

import android.content.Context;

import okhttp3.Headers;

import app.net3.BaseRequest;

/**
 * A request that HttpManager posts: its url, its body (binary, or text in the params' encoding),
 * its headers, and the id HttpManager gives it while it runs.
 */
public abstract class AbstractBundleRequest extends BaseRequest {

    public int requestId = -1;

    public AbstractBundleRequest(Context context) {
        super(context);
    }

    public abstract String getUrl();

    public abstract byte[] getBody() throws Exception;

    public boolean isBinary() {
        return false;
    }

    public String getParamsEncoding() {
        return "UTF-8";
    }

    public Headers getHeaders() {
        return null;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }
}

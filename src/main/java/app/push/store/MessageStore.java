package app.push.store;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.net2.HttpManager;
import app.net3.ApiRequest;
import app.net3.RequestException;
import app.request.AbstractBundleRequest;

/** Sends the install referrer of the app to the app's server; the answer goes to the given request. */
public final class MessageStore {

    private MessageStore() {
    }

    /** Posts the app id and the referrer as JSON; returns the request id, or -1 when it could not be sent. */
    public static int send(Context context, String appId, String referrer, final ApiRequest callback) {
        final JSONObject body = new JSONObject();
        try {
            body.put(StringKeys.decode(""), appId);
            body.put(StringKeys.decode(""), referrer);
        } catch (Exception e) {
            callback.handleError(e);
            return -1;
        }
        AbstractBundleRequest request = new AbstractBundleRequest(context) {
            @Override
            public String getUrl() {
                return StringKeys.decode("");
            }

            @Override
            public byte[] getBody() throws Exception {
                return body.toString().getBytes(getParamsEncoding());
            }

            @Override
            public void handleResponse(boolean success, RequestException exception, JSONObject json, Bundle extra) {
                callback.handleResponse(success, exception, json, extra);
            }

            @Override
            public void handleError(Exception exception) {
                callback.handleError(exception);
            }
        };
        return HttpManager.sendRequest(request);
    }
}

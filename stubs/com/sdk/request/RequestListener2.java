/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: hands the HTTP answer of a client's request to the client (status 200: success with the body). */
package com.sdk.request;

import com.sdk.callback.ResultCallback;

public class RequestListener2<T> implements ResultCallback<T> {
    public final ApiClient<T> client;

    public RequestListener2(ApiClient<T> client) {
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(int status, String body) {
        client.onSuccess(0, "", status, (T) body, null);
    }

    @Override
    public void onFailure(int status, String message) {
        client.onError(1, status, message);
    }
}

/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: hands a number-for-code answer to its request manager. */
package com.sdk.request2;

import com.sdk.callback.ResultListener2;

public class AuthCallbackHandler implements ResultListener2 {
    public final RequestManager2 requestManager;

    public AuthCallbackHandler(RequestManager2 requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public void onFailed(int clientCode, int serverCode, String message) {
        requestManager.notifyFailed(clientCode, serverCode, message);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(int clientCode, String message, int serverCode, Object data, String sign) {
        requestManager.notifySuccess(clientCode, message, serverCode, data, sign);
    }
}

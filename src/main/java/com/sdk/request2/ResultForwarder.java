package com.sdk.request2;

import app.ads.util.StringDecoder2;
import com.sdk.callback.ResultListener2;
import com.sdk.response.ResponseDecoder;

public class ResultForwarder implements ResultListener2 {

    public final RequestManager2 requestManager;

    public ResultForwarder(RequestManager2 requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public void onFailed(int clientCode, int serverCode, String message) {
        requestManager.notifyFailed(clientCode, serverCode, message);
    }

    @Override
    public void onSuccess(int clientCode, String message, int serverCode, Object data, String sign) {
        if (clientCode == 0) {
            String decodedData = ResponseDecoder.decodeResponse(String.valueOf(data));
            if (decodedData == null) {
                requestManager.notifySuccess(1, StringDecoder2.decode(""), 302001, decodedData, sign);
                return;
            } else {
                data = decodedData;
            }
        }
        requestManager.notifySuccess(clientCode, message, serverCode, data, sign);
    }
}

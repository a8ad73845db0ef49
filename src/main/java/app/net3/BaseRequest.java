package app.net3;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class BaseRequest {

    public Context context = null;

    public ResultCallback<Response2> resultCallback;
    public ErrorCallback errorCallback;

    //region constructor
    public BaseRequest(Context context) {
        this.context = context;

        this.resultCallback = new ResultCallback<Response2>() {
            @Override
            public void onResult(Response2 response, Bundle extra) {
                handleResponse(true, null, response.json, extra);
            }
        };

        this.errorCallback = new ErrorCallback() {
            @Override
            public void onError(RequestException error) {
                handleError(error);
            }
        };
    }
    //endregion

    //region get
    public ResultCallback<Response2> getResultCallback() {
        return resultCallback;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }
    //endregion

    public abstract void handleResponse(boolean success, RequestException exception, JSONObject json, Bundle extra);

    public abstract void handleError(Exception exception);
}

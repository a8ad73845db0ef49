package app.net3;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class ApiRequest extends JsonRequest {

    public ApiRequest(Context context) {
        super(context);
    }

    @Override
    public void handleSuccess(int errorCode, String errorMessage, JSONObject json, Bundle extra) {
        onSuccess(errorCode, errorMessage, json, extra);
    }

    @Override
    public void handleError(Exception exception) {
        onFailure(exception);
    }

    public abstract void onSuccess(int errorCode, String errorMessage, JSONObject json, Bundle extra);

    public abstract void onFailure(Exception exception);
}

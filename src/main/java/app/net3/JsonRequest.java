package app.net3;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public abstract class JsonRequest extends BaseRequest {

    public JsonRequest(Context context) {
        super(context);
    }

    public Context getContext() {
        return context;
    }

    /**
     * handle API response
     */
    @Override
    public void handleResponse(boolean success, RequestException error, JSONObject json, Bundle extra) {
        if (!success) {
            handleError(error);
            return;
        }

        try {
            this.handleSuccess(
                    json.getInt(StringKeys.decode("")),
                    json.getString(StringKeys.decode("")),
                    json,
                    extra
            );

        } catch (Exception e) {
            handleError(e);
        }
    }

    public abstract void handleSuccess(int errorCode, String errorMessage, JSONObject json, Bundle extra);
}

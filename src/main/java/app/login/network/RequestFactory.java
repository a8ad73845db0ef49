package app.login.network;

import android.content.Context;

import app.request.api.ApiRequest;

public class RequestFactory {
    public static <T> ApiRequest create(Context context) {
        return new OkHttpRequest(context);
    }
}

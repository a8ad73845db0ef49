package app.cache.net;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.login.network.ResponseBodyReader;
import okhttp3.Request;
import okhttp3.Response;

/** Keeps the account response's headers in SessionState for the result parsers. */
public class HeaderResponseInterceptor extends ResponseBodyReader {
    public Context context;

    public HeaderResponseInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Request interceptRequest(Request request) {
        return request;
    }

    @Override
    public Response interceptResponse(Response response) throws Exception {
        if (response != null) {
            Map<String, String> headers = new HashMap<>();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            SessionState.getInstance().setHeaders(headers);
        }
        return super.interceptResponse(response);
    }

    @Override
    public String readBody(String body) {
        return body;
    }
}

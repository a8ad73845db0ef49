package app.cache.request;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

import kotlin.jvm.functions.Function1;

/**
 * Posts a JSON request to the app's API and hands the data of a successful answer to the mapper.
 * The body is built by the writer; an answer whose code is not 1 (the API's success code), a failed
 * connection or an unreadable answer ends in a StreamException.
 */
public final class Dispatcher2 {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private Dispatcher2() {
    }

    public static <T> T request(String url, Function1<? super JSONObject, ?> writer, Function1<Object, ? extends T> mapper)
            throws StreamException {
        JSONObject body = new JSONObject();
        if (writer != null) {
            writer.invoke(body);
        }
        Request request;
        try {
            request = new Request.Builder().url(url).post(RequestBody.create(JSON, body.toString())).build();
        } catch (IllegalArgumentException e) {
            throw new StreamException(-998, e.getMessage());
        }
        String text;
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new StreamException(-993, response.code() + " " + response.message());
            }
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                throw new StreamException(-997, response.message());
            }
            text = responseBody.string();
        } catch (IOException e) {
            throw new StreamException(-996, e.getMessage());
        }
        JSONObject json;
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            throw new StreamException(-995, e.getMessage());
        }
        int code = json.optInt(StringKeys.decode(""));
        if (code != 1) {
            throw new StreamException(code, json.optString(StringKeys.decode("")));
        }
        Object data = json.opt(StringKeys.decode(""));
        if (data == null) {
            throw new StreamException(-994, json.optString(StringKeys.decode("")));
        }
        return mapper.invoke(data);
    }
}

package app.common.net;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts a JSON request (filled in by the caller) and reads the answer with the caller's parser.
 * Answers null when the request cannot be sent or the server answers with an error.
 */
public class RequestHelper {
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @SuppressWarnings("unchecked")
    public static <T> T request(String url, Function1<? super JSONObject, ?> fill, Function1<Object, ? extends T> parse) {
        JSONObject body = new JSONObject();
        if (fill != null) {
            fill.invoke(body);
        }
        Request request;
        try {
            request = new Request.Builder().url(url).post(RequestBody.create(JSON, body.toString())).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                return null;
            }
            String text = responseBody.string();
            return parse == null ? (T) text : parse.invoke(text);
        } catch (Exception e) {
            return null;
        }
    }
}

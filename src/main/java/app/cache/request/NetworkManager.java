package app.cache.request;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Keeps the callbacks of the requests in flight by their id; a finished request is ended (its
 * callback removed). HttpResult/Response are what a request gives back.
 */
public final class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();

    public final Map<String, Object> callbacks = new ConcurrentHashMap<>();
    public final OkHttpClient client = new OkHttpClient();

    public static NetworkManager get() {
        return INSTANCE;
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public void addCallback(String requestId, Object callback) {
        if (requestId != null && callback != null) {
            callbacks.put(requestId, callback);
        }
    }

    public Object removeCallback(String requestId) {
        return requestId != null ? callbacks.remove(requestId) : null;
    }

    public Object end(String requestId) {
        return removeCallback(requestId);
    }

    /**
     * POSTs the bytes to the url with the headers, tried up to attempts times while it fails; the
     * answer's status, body and message, or the error met. A malformed url throws
     * IllegalArgumentException.
     */
    public HttpResult post(String url, byte[] data, int attempts, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), data != null ? data : new byte[0]));
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                if (h.getKey() != null && !h.getKey().isEmpty() && h.getValue() != null) {
                    builder.header(h.getKey(), h.getValue());
                }
            }
        }
        Request request = builder.build();
        HttpResult result = new HttpResult();
        for (int i = 0; i < Math.max(1, attempts); i++) {
            try (okhttp3.Response response = client.newCall(request).execute()) {
                result.code = response.code();
                result.statusCode = response.code();
                result.message = response.message();
                ResponseBody body = response.body();
                result.body = body != null ? body.bytes() : null;
                result.errorMessage = null;
                if (response.isSuccessful()) {
                    break;
                }
            } catch (Exception e) {
                result.code = -1;
                result.statusCode = -1;
                result.errorMessage = e.toString();
            }
        }
        return result;
    }

    /** The answer of one HTTP request: status code, body and the error met, if any. */
    public static class HttpResult {
        public int code;
        public int statusCode;
        public byte[] body;
        public String message;
        public String errorMessage;
    }

    /** The answer of one API request. */
    public static class Response {
        public int code;
        public byte[] body;
        public String message;
    }
}

package app.net;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.net.response.AbstractResponseHandler;
import app.telemetry.payload.ReportRequest;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends a report to its server and reads the answer with the given handler. The result's code is
 * 0 with the parsed data, or an error code (-1 no answer, else the HTTP status).
 */
public class HttpRequest<T> {
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    public static final MediaType BINARY = MediaType.parse("application/octet-stream");

    public final Context context;
    public final ReportRequest request;
    public final AbstractResponseHandler handler;

    public HttpRequest(Context context, ReportRequest request, AbstractResponseHandler handler) {
        this.context = context;
        this.request = request;
        this.handler = handler;
    }

    @SuppressWarnings("unchecked")
    public Result<T> execute() {
        Request httpRequest;
        try {
            httpRequest = new Request.Builder()
                    .url(request.getUrl())
                    .post(RequestBody.create(BINARY, request.getBody()))
                    .build();
        } catch (IllegalArgumentException e) {
            return new Result<>(-1, 0, e);
        }
        try (Response response = CLIENT.newCall(httpRequest).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return new Result<>(response.code(), response.code());
            }
            T data = (T) handler.handle(body.source());
            Result<T> result = new Result<>(data);
            result.httpCode = response.code();
            return result;
        } catch (Exception e) {
            return new Result<>(-1, 0, e);
        }
    }
}

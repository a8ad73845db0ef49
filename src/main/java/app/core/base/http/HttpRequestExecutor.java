package app.core.base.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.ads.base.util.StringDecoder2;
import app.report.model.ReportLogKt;
import app.sdk.device.AppFacade;
import sdk.io.core.util.IoUtils2;
import app.net.HeaderApplier;
import app.net.http.CountingInputStream;
import app.net.http.HttpClientHolder;
import app.net.http.PayloadBuffer;
import app.net.http.StreamUtils;

import AspectUtil.base.net.NetworkException;
import AspectUtil.base.codec.CodecException;

public class HttpRequestExecutor {
    public static HttpRequestExecutor instance;
    public Context context;
    
    public final ExecutorService executor = Executors.newFixedThreadPool(8);
    public final HashMap<String, ResultCallback> callbacks = new HashMap<>();

    public static final MediaType MEDIA_TYPE;

    static {
        StringDecoder2.decode("");
        MEDIA_TYPE = MediaType.parse(StringDecoder2.decode(""));
    }

    public static HttpRequestExecutor getInstance() {
        if (instance == null) {
            synchronized (HttpRequestExecutor.class) {
                if (instance == null) {
                    instance = new HttpRequestExecutor();
                    instance.context = AppFacade.getContext();
                }
            }
        }
        return instance;
    }

    public static class HttpResult {
        public int code = -1;
        public String error;
        public byte[] body;
    }

    public interface ResultCallback {
        void onResult(HttpResult result);
    }

    public class RequestTask implements Callable<HttpResult> {

        public String url;
        public byte[] body;
        public int type;
        public ArrayMap<String, String> headers;

        public RequestTask(String url, byte[] body, int type,
                    ArrayMap<String, String> headers) {
            this.url = url;
            this.body = body;
            this.type = type;
            if (headers != null) {
                this.headers = new ArrayMap<>(headers);
            }
        }

        @Override
        public HttpResult call() {
            HttpResult result;
            try {
                result = execute();
            } catch (Exception e) {
                result = new HttpResult();
            }
            ResultCallback cb = null;
            if (!TextUtils.isEmpty(url)) {
                cb = callbacks.get(url);
            }
            if (cb != null) {
                cb.onResult(result);
            }
            return result;
        }

        public final byte[] encodeBody(byte[] raw) {
            if (raw == null) return null;
            PayloadBuffer payload = new PayloadBuffer(raw);
            switch (type) {
                case 1:
                    payload.compress();
                    payload.withLengthPrefix();
                    break;
                case 2:
                    payload.encode(5, 94);
                    break;
                default:
                    break;
            }
            return payload.toBytes();
        }

        // Types 4 and 5 are sent without a body.
        public final int isPostMode() {
            return (type == 4 || type == 5) ? 1 : 0;
        }

        public final byte[] readStream(InputStream stream) {
            if (stream == null) return null;
            switch (type) {
                case 2:
                    return StreamUtils.gunzip(stream);
                case 1:
                    return StreamUtils.inflate(stream);
                default:
                    return StreamUtils.readAll(stream);
            }
        }

        public final HttpResult execute() {
            HttpResult result = new HttpResult();
            okhttp3.OkHttpClient client = HttpClientHolder.getClient();
            Request.Builder builder = new Request.Builder();
            HeaderApplier.apply(context, builder);
            if (headers != null) {
                for (int i = 0; i < headers.size(); i++) {
                    builder.addHeader(headers.keyAt(i), headers.valueAt(i));
                }
            }
            if (isPostMode() == 1) {
                builder.url(url);
            } else {
                byte[] encoded = encodeBody(body);
                RequestBody reqBody = RequestBody.create(MEDIA_TYPE, encoded);
                builder.url(url).post(reqBody);
            }
            Request request = builder.build();
            Response response = null;
            try {
                response = HttpClientHolder.execute(client, request);
            } catch (Exception e) {
                result.error = e.toString();
                classifyError(result, e);
            }
            if (response == null) return result;
            onResponse(response);
            int code = response.code();
            String codeStr = StringDecoder2.decode("") + code;
            ReportLogKt.log(codeStr, StringDecoder2.decode(""));
            if (code == -1) {
                result.code = -2;
            } else {
                result.code = code;
            }
            if (code >= 200 && code < 300) {
                FilterInputStream payloadStream = null;
                try {
                    ResponseBody responseBody = response.body();
                    CountingInputStream countingStream = new CountingInputStream(responseBody.byteStream());
                    if (HttpClientHolder.isHeaderMatched(response)) {
                        payloadStream = new GZIPInputStream(countingStream);
                    } else {
                        payloadStream = countingStream;
                    }
                    byte[] body = readStream(payloadStream);
                    result.body = body;
                    if (body != null) {
                        int length = body.length;
                    }
                    response.close();
                } catch (Exception ignored) {
                } finally {
                    IoUtils2.close(payloadStream);
                }
            }
            return result;
        }

        public final void onResponse(Response response) {
        }
    }

    // Maps transport failures to negative result codes.
    public final void classifyError(HttpResult result, Exception e) {
        if (e instanceof SocketTimeoutException) {
            result.code = -10;
        } else if (e instanceof UnknownHostException) {
            result.code = -11;
        } else if (e instanceof UnknownServiceException) {
            result.code = -12;
        } else if (e instanceof ProtocolException) {
            result.code = -13;
        } else if (e instanceof SocketException) {
            result.code = -14;
        } else if (e instanceof SSLException) {
            result.code = -15;
        } else if (e instanceof CodecException) {
            result.code = -16;
        } else if (e instanceof NetworkException) {
            result.code = -17;
        }
    }

    public HttpResult doRequest(String url, byte[] body, int type,
                                ArrayMap<String, String> headers) {
        RequestTask task = new RequestTask(url, body, type, headers);
        return task.execute();
    }
}

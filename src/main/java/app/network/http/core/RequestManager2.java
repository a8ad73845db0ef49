/*
 * Sends requests synchronously through the shared OkHttp client and reduces each outcome to a
 * Result holding a status and a code. A RequestTask carries the url, body, mode and headers, and
 * its mode selects both how the body is encoded with PayloadWriter and how the reply is decoded
 * with StreamUtils. createTask runs a task on the caller's thread, whereas call() also hands the
 * result to the callback registered for the task's url in the shared callbacks map. The singleton
 * holds the context that HeaderApplier receives for every request.
 */
package app.network.http.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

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

import app.ads.util.StringKeys;

import AspectUtil.base.net.NetworkException;
import AspectUtil.base.codec.CodecException;

import lib.io.util.stream.IoUtils2;
import app.sdk.device.AppFacade;
import app.net.HeaderApplier;

public class RequestManager2 {
    public static RequestManager2 instance;

    /**
     * Built once on first use, and context is set inside the lock before the instance is returned.
     */
    public static RequestManager2 getInstance() {
        if (instance == null) {
            synchronized (RequestManager2.class) {
                if (instance == null) {
                    instance = new RequestManager2();
                    instance.context = AppFacade.getContext();
                }
            }
        }
        return instance;
    }

    public Context context;
    public final ExecutorService executor = Executors.newFixedThreadPool(8);
    /**
     * Keyed by url, so each url has at most one callback and a later put replaces the earlier one.
     */
    public final HashMap<String, ResponseCallback> callbacks = new HashMap<>();
    public static final MediaType mediaType;

    static {
        // The first lookup's result is discarded, and only the second value is parsed into
        // mediaType.
        StringKeys.get("");
        mediaType = MediaType.parse(StringKeys.get(""));
    }

    /**
     * Each type maps to a fixed negative code, e.g. a timeout gives -10; any other exception
     * leaves code at its default of -1.
     */
    public final void handleError(Result result, Exception e) {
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

    /**
     * Runs on the calling thread and returns the Result directly, without looking up a callback.
     */
    public Result createTask(String url, byte[] body, int mode, ArrayMap<String, String> headers) {
        RequestTask task = new RequestTask(url, body, mode, headers);
        return task.doRequest();
    }

    public static class Result {
        /**
         * status is 0 on success, -2 with no response, -3 on a read failure, -5 for a non-2xx
         * reply and -6 for an empty body; code holds the HTTP code or a negative code from
         * handleError.
         */
        public int status = -1;
        public int code = -1;
        public byte[] body;
    }

    public interface ResponseCallback {
        void onResult(Result result);
    }

    public class RequestTask implements Callable<Result> {
        public String url;
        public byte[] body;
        public int mode;
        public ArrayMap<String, String> headers;

        public RequestTask(String url, byte[] body, int mode, ArrayMap<String, String> headers) {
            this.url = url;
            this.body = body;
            this.mode = mode;
            // Copies the map so the caller's later changes don't affect the task; null leaves
            // headers null, and then no extra headers are added.
            if (headers != null) {
                this.headers = new ArrayMap<>(headers);
            }
        }

        /**
         * Mode 2 frames with packet byte 5 and XOR key 94, mode 1 deflates and adds a two-byte
         * length, and any other mode sends the bytes unchanged; in mode 2 the task's own body
         * array is XORed in place.
         */
        public final byte[] encode(byte[] raw) {
            if (raw == null) return null;
            PayloadWriter pw = new PayloadWriter(raw);
            switch (mode) {
                case 2:
                    pw.frame(5, 94);
                    return pw.getBytes();
                case 1:
                    pw.compress();
                    pw.prefixShortLength();
                    return pw.getBytes();
                default:
                    return pw.getBytes();
            }
        }

        /**
         * Modes 4 and 5 attach no body, so the request is sent without a POST body.
         */
        public final int isEncoded() {
            return (mode == 4 || mode == 5) ? 1 : 0;
        }

        /**
         * Decoding is chosen by the same mode number: 1 inflates, 2 gunzips, and any other mode
         * reads the stream as is.
         */
        public final byte[] readBytes(InputStream in) {
            if (in == null) return null;
            switch (mode) {
                case 1:
                    return StreamUtils.inflate(in);
                case 2:
                    return StreamUtils.gunzip(in);
                default:
                    return StreamUtils.readAll(in);
            }
        }

        public final void onResponse(Response resp) {}

        public final Result doRequest() {
            Result r = new Result();
            OkHttpClient client = HttpHelper.getClient();
            Request.Builder b = new Request.Builder();
            HeaderApplier.apply(context, b);
            if (headers != null) {
                for (int i = 0; i < headers.size(); i++) {
                    b.addHeader(headers.keyAt(i), headers.valueAt(i));
                }
            }
            if (isEncoded() == 1) {
                b.url(url);
            } else {
                byte[] payload = encode(this.body);
                RequestBody body = RequestBody.create(mediaType, payload);
                b.url(url).post(body);
            }

            Request request = b.build();
            Response resp = null;
            try {
                resp = HttpHelper.execute(client, request);
            } catch (Exception e) {
                e.toString();
                // The failure only sets r.code here; resp stays null, so the check below returns
                // status -2.
                notifyError(RequestManager2.this, r, e);
            }

            if (resp == null) {
                r.status = -2;
                return r;
            }
            onResponse(resp);

            int keyResp = resp.code();
            // The HTTP code is kept as is, and status separates 2xx from the rest, e.g. 404 gives
            // code 404 and status -5.
            r.code = (keyResp == -1) ? -2 : keyResp;
            r.status = (keyResp >= 200 && keyResp < 300) ? 0 : -5;

            if (r.status == 0) {
                InputStream inputStream = null;
                try {
                    inputStream = resp.body().byteStream();
                    // The gzip layer named by the header is removed first, then readBytes applies
                    // the mode's own decoding.
                    if (HttpHelper.isGzip(resp)) inputStream = new GZIPInputStream(inputStream);
                    r.body = readBytes(inputStream);
                    if (r.body != null && r.body.length > 0) {
                        r.status = 0;
                    } else {
                        r.status = -6;
                    }
                    resp.close();
                } catch (Exception e) {
                    // Any read or decode failure ends here; the stream is still closed in finally.
                    r.status = -3;
                } finally {
                    IoUtils2.close(inputStream);
                }
            } else {
                // A non-2xx body is never read; closing the response releases the connection.
                resp.close();
            }
            return r;
        }

        @Override
        public Result call() throws Exception {
            Result result;
            try {
                result = doRequest();
            } catch (Exception e) {
                result = new Result();
                result.status = -3;
            }

            ResponseCallback cb = null;
            if (!TextUtils.isEmpty(url)) {
                cb = callbacks.get(url);
            }

            if (cb != null) {
                cb.onResult(result);
            }
            return result;
        }
    }

    /**
     * Only delegates to handleError on the given manager.
     */
    public static void notifyError(RequestManager2 m, Result result, Exception e) {
        m.handleError(result, e);
    }
}

package app.cache.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.base.api.StringDecoder2;
import app.bitmap.util.HashUtils;
import app.sdk.device.AppFacade;
import sdk.device.core.util.ConnectivityChecks;

public class RequestRunner {
    static {
        StringDecoder2.decode("");
    }

    public static Context context = AppFacade.getContext();
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static AtomicLong requestIds = new AtomicLong(0);

    static {
        new ConcurrentHashMap<>();
    }

    public static final ConcurrentMap<Long, Listener2> callbacks = new ConcurrentHashMap<>(4);

    public static volatile ParamsWriter paramsWriter = null;
    public static volatile Signer signer = null;

    public static <T> void dispatchSuccess(final T data, long requestId) {
        final Listener2<T> listener = callbacks.remove(requestId);
        if (null == listener) {
            return;
        }
        try {
            handler.post(() -> listener.onSuccess(data));
        } catch (Exception e) {
        }
    }

    public static <T> void dispatchFailure(final int code, final String message, long requestId) {
        final Listener2<?> listener = callbacks.remove(requestId);
        if (null == listener) {
            return;
        }
        try {
            handler.post(() -> listener.onFail(code, message));
        } catch (Exception e) {
        }
    }

    public static void addParams(JSONObject params) throws JSONException {
        final ParamsWriter writer = paramsWriter;
        if (writer != null) {
            final JSONObject pairs = new JSONObject();
            writer.write(pairs);

            params.put(StringDecoder2.decode(""), pairs);
        }
    }

    public static void setParamsWriter(ParamsWriter writer) {
        paramsWriter = writer;
    }

    public static void setSigner(Signer signer) {
        RequestRunner.signer = signer;
    }

    @Nullable
    public static String sign(@NonNull String content) {
        final Signer current = signer;
        return null != current ? current.sign(content) : null;
    }

    public static <T> long query(String host, RequestWriter writer, ResponseParser<T> responseParser, Listener2<T> listener) {
        long requestId = requestIds.incrementAndGet();
        callbacks.put(requestId, listener);
        Task.call(() -> {
            execute(host, writer, responseParser, requestId);
            return null;
        }, Task.BACKGROUND_EXECUTOR).continueWith(task -> {
            final Exception error = task.getError();
            if (null != error) {
                dispatchFailure(-991, error.getMessage(), requestId);
            }
            return null;
        });
        return requestId;
    }

    // Runs the request on the calling thread and reports the outcome to the listener registered for requestId.
    public static <T> void execute(String host, RequestWriter writer, ResponseParser<T> parser, long requestId) {

        if (callbacks.get(requestId) == null) {

            return;
        }

        if (!ConnectivityChecks.isNetworkAvailable(context)) {

            dispatchFailure(-992, StringDecoder2.decode(""), requestId);

            return;
        }

        JSONObject args = new JSONObject();
        try {

            addParams(args);
            writer.write(args);
        } catch (Exception e) {
            dispatchFailure(-999, e.getMessage(), requestId);
            return;
        }

        final String body = args.toString();
        final byte[] data = body.getBytes();
        final String sign = HashUtils.digest(data);

        final ArrayMap<String,String> headers = new ArrayMap();

        final String signature = sign(StringDecoder2.decode("") + sign);
        if (!TextUtils.isEmpty(signature)) {
            headers.put(StringDecoder2.decode(""), signature);
        }

        if (callbacks.get(requestId) == null) {
            return;
        }

        final NetworkManager.HttpResult result;
        try {
            host += StringDecoder2.decode("");

            host += sign;
            final long nano = System.currentTimeMillis();

            result = NetworkManager.getInstance().post(host, data, 1,headers);
        } catch (IllegalArgumentException e) {
            dispatchFailure(-998, StringDecoder2.decode("") + e.getMessage(), requestId);
            return;
        }



        if (callbacks.get(requestId) == null) {
            return;
        }

        if (null == result) {
            dispatchFailure(-996, StringDecoder2.decode(""), requestId);

            return;
        }

        final int code = result.statusCode;

        if (HttpURLConnection.HTTP_OK == code) {
            final String content;
            try {
                content = null == result.body ? null : new String(result.body, StringDecoder2.decode(""));
            } catch (UnsupportedEncodingException e) {

                dispatchFailure(-995, StringDecoder2.decode("") + e.getMessage(), requestId);
                return;
            }

            if (TextUtils.isEmpty(content)) {
                dispatchFailure(-997, StringDecoder2.decode(""), requestId);
                return;
            }

            try {
                final JSONObject json = new JSONObject(content);
                final int status = json.getInt(StringDecoder2.decode(""));

                final Long server_time = json.getLong(StringDecoder2.decode(""));


                if (1 != status) {
                    dispatchFailure(status, json.optString(StringDecoder2.decode("")), requestId);
                    return;
                }

                final Object data_result = json.get(StringDecoder2.decode(""));

                if (data_result instanceof JSONObject) {
                    ((JSONObject) data_result).put(StringDecoder2.decode(""),server_time);
                }

                final T parse_result = parser.parse(data_result);

                if (null != parse_result) {
                    dispatchSuccess(parse_result, requestId);
                } else {
                    dispatchFailure(-994, StringDecoder2.decode(""), requestId);
                }

            } catch (JSONException e) {

                dispatchFailure(-995, StringDecoder2.decode("") + e.getMessage(), requestId);
            }
        } else {
            dispatchFailure(-993, String.valueOf(code), requestId);
        }
    }

    public interface ParamsWriter {
        void write(JSONObject params) throws JSONException;
    }

    public interface RequestWriter {
        public void write(JSONObject json) throws JSONException;
    }

    public interface ResponseParser<T> {
        T parse(Object obj) throws JSONException;
    }

    public interface Listener2<T> {
        void onSuccess(@NonNull T t);

        void onFail(int code, @Nullable String message);
    }

    public interface Signer {
        String sign(@NonNull String message);
    }

}

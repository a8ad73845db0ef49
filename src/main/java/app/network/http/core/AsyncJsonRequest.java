package app.network.http.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import bolts.Continuation;
import bolts.Task;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.core.common.util.Md5Util;
import app.ads.core.util.StringDecoder2;

import app.sdk.device.AppFacade;
import sdk.device.core.util.ConnectivityChecks;

@SuppressLint("LongLogTag")
public class AsyncJsonRequest {
    
    static {
        StringDecoder2.decode("");
    }
    
    public interface ParamsFiller {
        void fill(@NonNull JSONObject json) throws JSONException;
    }

    public interface Parser<T> {
        @Nullable
        T parse(@NonNull Object obj) throws JSONException;
    }

    public interface Callback2<T> {
        void onSuccess(@NonNull T obj);
        void onFail(int code, @Nullable String msg);
    }

    public interface Signer {
        String sign(@NonNull String msg);
    }

    public static Context context = AppFacade.getContext();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static AtomicLong requestIds = new AtomicLong(0);
    public static final ConcurrentMap<Long, Callback2> callbacks = new ConcurrentHashMap<Long, Callback2>(4);
    public static volatile Signer signer = null;

    public static <T> long query(final String baseUrl, final ParamsFiller filler, final Parser<T> parser, final Callback2<T> callback) {
        final long requestId = requestIds.incrementAndGet();
        callbacks.put(requestId, callback);
        Task.call(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                execute(baseUrl, filler, parser, requestId);
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR).continueWith(new Continuation<Object, Void>() {
            @Override
            public Void then(Task<Object> task) throws Exception {
                final Exception error = task.getError();
                if (null != error) {
                    fail(-991, error.getMessage(), requestId);
                }
                return null;
            }
        });
        return requestId;
    }

    public static <T> void execute(String baseUrl, ParamsFiller filler, Parser<T> parser, long requestId) {
        if (null == callbacks.get(requestId)) {
            return;
        }
        final Object response = request(baseUrl, filler, requestId);
        if (null == response) {
            fail(-994, StringDecoder2.decode(""), requestId);
        } else {
            try {
                final T result = parser.parse(response);
                if (null != result) {
                    succeed(result, requestId);
                } else {
                    fail(-994, StringDecoder2.decode(""), requestId);
                }
            } catch (JSONException e) {
                fail(-995, StringDecoder2.decode("") + e.getMessage(), requestId);
            }
        }
    }

    /**
     * return null if fail
     */
    @Nullable
    public static Object request(String baseUrl, ParamsFiller filler, long requestId) {
        if (!ConnectivityChecks.isNetworkAvailable(context)) {
            if (requestId > 0) {
                fail(-992, StringDecoder2.decode(""), requestId);
            }
            return null;
        }
        final JSONObject bodyJson = new JSONObject();
        try {
            HttpHelper.fillDeviceInfo(AppFacade.getContext(), bodyJson);
            filler.fill(bodyJson);
        } catch (Exception e) {
            if (requestId > 0) {
                fail(-999, e.getMessage(), requestId);
            }
            return null;
        }

        final String body = bodyJson.toString();
        final String bodyMd5 = Md5Util.md5(body.getBytes());
        final ArrayMap<String, String> headers = new ArrayMap<String, String>();
        final String signKey = StringDecoder2.decode("") + bodyMd5;
        final String sign = sign(signKey);
        if (!TextUtils.isEmpty(sign)) {
            headers.put(StringDecoder2.decode(""), sign);
        }

        if (requestId > 0) {
            final Object callback = callbacks.get(requestId);
            if (null == callback) {
                return null;
            }
        }

        RequestManager2.Result result = null;
        try {
            final String url = baseUrl + StringDecoder2.decode("") + bodyMd5;
            final RequestManager2 requestManager = RequestManager2.getInstance();
            result = requestManager.createTask(url, body.getBytes(StandardCharsets.UTF_8),
                    1, headers);
        } catch (IllegalArgumentException e) {
            if (requestId > 0) {
                fail(-998, StringDecoder2.decode("") + e.getMessage(), requestId);
            }
            return null;
        }

        if (requestId > 0) {
            final Object callback = callbacks.get(requestId);
            if (null == callback) {
                return null;
            }
        }

        if (null == result) {
            if (requestId > 0) {
                fail(-996, StringDecoder2.decode(""), requestId);
            }
            return null;
        }
        if (HttpURLConnection.HTTP_OK == result.code) {
            final String response = null == result.body
                    ? null
                    : new String(result.body, StandardCharsets.UTF_8);
            if (TextUtils.isEmpty(response)) {
                if (requestId > 0) {
                    fail(-997, StringDecoder2.decode(""), requestId);
                }
                return null;
            }

            try {
                final JSONObject responseJson = new JSONObject(response);
                final int code = responseJson.getInt(StringDecoder2.decode(""));
                // only checks that the field is present
                responseJson.getLong(StringDecoder2.decode(""));
                if (1 == code) {
                    return responseJson.get(StringDecoder2.decode(""));
                } else {
                    final String error = responseJson.optString(StringDecoder2.decode(""));
                    if (requestId > 0) {
                        fail(code, error, requestId);
                    }
                    return null;
                }
            } catch (JSONException e) {
                if (requestId > 0) {
                    fail(-995, StringDecoder2.decode("") + e.getMessage(), requestId);
                }
                return null;
            }
        }

        return null;
    }

    @Nullable
    public static String sign(@NonNull String message) {
        final Signer s = signer;
        return null == s ? null : s.sign(message);
    }

    public static <T> void succeed(final T result, long requestId) {
        final Callback2<T> callback = callbacks.remove(requestId);
        if (null == callback) {
            return;
        }
        try {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result);
                }
            });
        } catch (Exception e) {

        }
    }

    public static <T> void fail(final int error, final String msg, long requestId) {
        final Callback2<T> callback = callbacks.remove(requestId);
        if (null == callback) {
            return;
        }
        try {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFail(error, msg);
                }
            });
        } catch (Exception e) {

        }
    }
}

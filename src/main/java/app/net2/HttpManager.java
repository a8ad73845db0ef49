package app.net2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import lib.ads.util.codec.StringDecoder2;

import app.net3.ErrorCallback;
import app.net3.RequestException;
import app.net3.Response2;
import app.net3.ResultCallback;

import app.request.AbstractBundleRequest;

/**
 * Dispatcher, manage all requests
 */
public class HttpManager {

    public static AtomicInteger requestIdCounter = new AtomicInteger(Integer.MIN_VALUE + 1);

    public static Handler mainHandler = null;

    public static volatile OkHttpClient client = null;

    public static MediaType binaryMediaType = MediaType.parse(StringDecoder2.decode(""));
    public static final MediaType textMediaType = MediaType.parse(StringDecoder2.decode(""));

    public static SparseArray<Call> calls = new SparseArray<>();

    /** Makes the shared client (and the main-thread handler) ready before the first request. */
    public static void init() {
        getClient();
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpManager.class) {
                if (client == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.addInterceptor(new GzipResponseInterceptor());
                    builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
                    builder.writeTimeout(30000, TimeUnit.MILLISECONDS);

                    configureTls(builder);

                    builder.readTimeout(30000, TimeUnit.MILLISECONDS);
                    client = builder.build();
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return client;
    }

    public static void configureTls(OkHttpClient.Builder builder) {
        X509TrustManager trustManager = null;
        SSLContext sslContext = null;
        try {
            // platform default trust store
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                    break;
                }
            }
            sslContext = SSLContext.getInstance(StringDecoder2.decode(""));
            if (sslContext != null && trustManager != null)
                sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

        if (sslContext != null && trustManager != null) {
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        }
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static Call getCall(int requestId) {
        return calls.get(requestId);
    }

    public static int sendRequest(final AbstractBundleRequest request) {
        getHttpClient();
        final ResultCallback resultCallback = request.getResultCallback();
        final ErrorCallback errorCallback = request.getErrorCallback();
        String url = request.getUrl();
        RequestBody body;
        try {
            byte[] postData;
            postData = request.getBody();
            if (request.isBinary()) {
                body = RequestBody.create(binaryMediaType, postData);
            } else {
                String text = new String(postData, request.getParamsEncoding());
                body = RequestBody.create(textMediaType, text);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (errorCallback != null) {
                        errorCallback.onError(new RequestException(e));
                    }
                    cancel(request.getRequestId());
                }
            });
            return -1;
        }


        Request.Builder builder = new Request.Builder();
        Headers headers = request.getHeaders();
        if (headers != null) {
            builder.headers(headers);
        }
        try {
            builder.url(url);
        } catch (Exception e) {
            return -1;
        }

        builder.post(body);
        Request httpRequest = builder.build();
        Call call = client.newCall(httpRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (errorCallback != null) {
                            errorCallback.onError(new RequestException(e));
                        }
                        cancel(request.getRequestId());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String responseBody = response.body().string();
                    final boolean successful = response.isSuccessful();
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (successful && !TextUtils.isEmpty(responseBody)) {
                                try {
                                    JSONObject json = new JSONObject(responseBody);
                                    Response2 response = new Response2();
                                    response.json = json;
                                    if (resultCallback != null) {
                                        resultCallback.onResult(response, null);
                                    }
                                    cancel(request.getRequestId());
                                    return;
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                    if (errorCallback != null) {
                                        errorCallback.onError(new RequestException(throwable));
                                    }
                                    cancel(request.getRequestId());
                                    return;
                                }
                            }
                            if (errorCallback != null) {
                                errorCallback.onError(new RequestException(StringDecoder2.decode("")));
                            }
                            cancel(request.getRequestId());
                        }
                    });
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (errorCallback != null) {
                        errorCallback.onError(new RequestException(throwable));
                    }
                    cancel(request.getRequestId());
                }
            }
        });
        int requestId = requestIdCounter.getAndIncrement();
        putCall(requestId, call);
        request.setRequestId(requestId);
        return requestId;
    }

    public static OkHttpClient getHttpClient() {
        return getClient();
    }

    public static void clearCalls() {
        if (calls != null) {
            calls.clear();
        }
        getClient();
    }

    public static boolean cancel(int requestId) {
        if (client == null || calls.size() <= 0 || requestId == -1) {
            return false;
        }
        Call call;
        if ((call = getCall(requestId)) == null) {
            return false;
        }
        if (!call.isCanceled()) {
            call.cancel();
        }
        removeCall(requestId);
        return true;
    }

    public static void removeCall(int requestId) {
        calls.remove(requestId);
    }

    public static void putCall(int requestId, Call call) {
        calls.put(requestId, call);
    }
}

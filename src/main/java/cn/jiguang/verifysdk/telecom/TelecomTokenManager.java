package cn.jiguang.verifysdk.telecom;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import cn.jiguang.verifysdk.e.a.a.crypto.CipherHelper;
import cn.jiguang.verifysdk.e.a.a.crypto.AuthCallback;
import cn.jiguang.verifysdk.e.a.a.crypto.HmacSha1;
import cn.jiguang.verifysdk.e.a.a.crypto.NetworkResultCallback;
import cn.jiguang.verifysdk.e.a.a.crypto.NetworkUtils;
import cn.jiguang.verifysdk.e.a.a.crypto.RsaUtils;
import cn.jiguang.verifysdk.network.response.VerifyResponse;
import cn.jiguang.verifysdk.net.ApiResult;
import cn.jiguang.verifysdk.net.DeviceUtils;
import cn.jiguang.verifysdk.net.HttpRequest2;
import cn.jiguang.verifysdk.net.HttpRequester;
import cn.jiguang.verifysdk.net.Logger2;

import java.net.HttpURLConnection;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.util.StringKeys;

/**
 * Requests a login token over the mobile data network; on code 30002 it retries every host
 * listed in the response.
 */
public class TelecomTokenManager {

    public static TelecomTokenManager instance;
    public Context appContext;
    public String aesKey;
    public String appId;
    public String appSecret;
    public AuthCallback callback;
    public ExecutorService executor = Executors.newFixedThreadPool(5);
    private final AtomicBoolean delivered = new AtomicBoolean(false);
    private final AtomicInteger pendingHosts = new AtomicInteger(0);

    private void onRetryFailed(int code, String message) {
        if (pendingHosts.decrementAndGet() <= 0 && callback != null && delivered.compareAndSet(false, true)) {
            callback.onFailure(code, message);
        }
    }

    public static TelecomTokenManager getInstance() {
        if (instance == null) {
            synchronized (TelecomTokenManager.class) {
                if (instance == null) {
                    instance = new TelecomTokenManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String appId, String appSecret) {
        this.appContext = context;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public void login(AuthCallback listener) {
        this.callback = listener;
        delivered.set(false);
        boolean mobileEnabled = DeviceUtils.isMobileDataEnabled(appContext, false);
        if (mobileEnabled) {
            if (DeviceUtils.isMobileConnected(appContext)) {
                requestToken(null, StringKeys.decrypt(""));
            } else {
                NetworkUtils.requestNetwork(appContext, StringKeys.decrypt(""), networkRequestListener);
            }
        } else {
            if (listener != null) {
                listener.onFailure(-10001, StringKeys.decrypt(""));
            }
        }
    }

    public NetworkResultCallback networkRequestListener = new NetworkResultCallback() {

        @Override
        public void onNetworkAvailable(Network net, String domain, ConnectivityManager.NetworkCallback callback) {
            TelecomTokenManager.this.requestToken(net, domain);
            if (callback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(StringKeys.decrypt(""));
                if (manager != null) manager.unregisterNetworkCallback(callback);
            }
        }

        @Override
        public void onFailure(int errorCode, String description, ConnectivityManager.NetworkCallback callback) {
            Logger2.trace(StringKeys.decrypt(""), description);
            if (TelecomTokenManager.this.callback != null) {
                TelecomTokenManager.this.callback.onFailure(errorCode, StringKeys.decrypt("") + description);
            }
            if (callback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(StringKeys.decrypt(""));
                if (manager != null) manager.unregisterNetworkCallback(callback);
            }
        }
    };

    private void requestToken(Network network, String domain) {
        String aesKey = CipherHelper.randomKey(null);
        this.aesKey = aesKey;
        String timestamp = String.valueOf(System.currentTimeMillis());
        String timeSign = CipherHelper.encrypt(StringKeys.decrypt("") + timestamp + StringKeys.decrypt(""), aesKey);
        String rsaEncrypted = "";
        try {
            RSAPublicKey publicKey = (RSAPublicKey) RsaUtils.parsePublicKey(StringKeys.decrypt(""));
            rsaEncrypted = RsaUtils.encryptToHex(aesKey, publicKey);
        } catch (Throwable tr) {
            Logger2.trace(StringKeys.decrypt(""), tr.getMessage());
        }
        String str = appId + StringKeys.decrypt("") + StringKeys.decrypt("") + rsaEncrypted + timeSign + StringKeys.decrypt("");
        byte[] secretSign = HmacSha1.hmacSha1(str, appSecret);
        String sign = HmacSha1.toHex(secretSign);
        HttpRequest2 request = new HttpRequest2(domain);
        request.setNetwork(network);
        request.setConnectTimeout(20 * 1000);
        request.setReadTimeout(20 * 1000);
        request.addHeader(StringKeys.decrypt(""), StringKeys.decrypt(""));
        StringBuilder body = new StringBuilder();
        body.append(StringKeys.decrypt("")).append(appId)
                .append(StringKeys.decrypt(""))
                .append(StringKeys.decrypt(""))
                .append(StringKeys.decrypt(""))
                .append(StringKeys.decrypt(""))
                .append(StringKeys.decrypt("")).append(rsaEncrypted)
                .append(StringKeys.decrypt("")).append(timeSign)
                .append(StringKeys.decrypt(""))
                .append(StringKeys.decrypt(""))
                .append(StringKeys.decrypt("")).append(sign);
        ApiResult apiResult = HttpRequester.requestWithBody(request, body.toString(), null);
        int code = apiResult.getCode();
        String response = apiResult.getMessage();
        if (code == HttpURLConnection.HTTP_OK) {
            Logger2.warn(StringKeys.decrypt(""), StringKeys.decrypt("") + response);
            VerifyResponse parsedResponse = new VerifyResponse();
            parsedResponse.parse(response, aesKey);
            if (parsedResponse.getCode() == 0) {
                if (callback != null && delivered.compareAndSet(false, true)) {
                    callback.onSuccess(parsedResponse.getCode(), parsedResponse.getToken(), parsedResponse.getMessage(), parsedResponse.getSecret());
                }
            } else if (parsedResponse.getCode() == 30002) {
                ArrayList<String> items = parsedResponse.getItems();
                pendingHosts.set(items.size());
                for (int i = 0; i < items.size(); i++) {
                    final String ip = items.get(i);
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (DeviceUtils.isMobileConnected(appContext)) {
                                    requestToken(null, ip);
                                } else {
                                    NetworkUtils.requestNetwork(appContext, ip, tokenResponseListener);
                                }
                            } catch (Throwable e) {
                                if (callback != null) {
                                    callback.onFailure(30002, StringKeys.decrypt("") + e.getMessage());
                                }
                            }
                        }
                    });
                }
            } else {
                if (callback != null) {
                    callback.onFailure(parsedResponse.getCode(), parsedResponse.getMessage());
                }
            }
        } else {
            if (callback != null) {
                callback.onFailure(code, response);
            }
        }
    }

    public NetworkResultCallback tokenResponseListener = new NetworkResultCallback() {

        @Override
        public void onNetworkAvailable(Network net, String domain, ConnectivityManager.NetworkCallback callback) {
            HttpRequest2 request = new HttpRequest2(domain);
            request.setNetwork(net);
            ApiResult apiResult = HttpRequester.request(request);
            int code = apiResult.getCode();
            String response = apiResult.getMessage();
            if (code == HttpURLConnection.HTTP_OK) {
                Logger2.warn(StringKeys.decrypt(""), StringKeys.decrypt("") + response);
                VerifyResponse parsedResponse = new VerifyResponse();
                parsedResponse.parse(response, aesKey);
                if (parsedResponse.getCode() == 0) {
                    if (TelecomTokenManager.this.callback != null && delivered.compareAndSet(false, true)) {
                        TelecomTokenManager.this.callback.onSuccess(parsedResponse.getCode(), parsedResponse.getToken(), parsedResponse.getMessage(), parsedResponse.getSecret());
                    }
                    if (!executor.isShutdown()) {
                        executor.shutdown();
                        executor = Executors.newFixedThreadPool(5);
                    }
                } else {
                    onRetryFailed(parsedResponse.getCode(), parsedResponse.getMessage());
                }
            } else {
                onRetryFailed(code, response);
            }
            if (callback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(StringKeys.decrypt(""));
                if (manager != null) manager.unregisterNetworkCallback(callback);
            }
        }

        @Override
        public void onFailure(int errorCode, String description, ConnectivityManager.NetworkCallback callback) {
            Logger2.trace(StringKeys.decrypt(""), StringKeys.decrypt("") + description);
            onRetryFailed(errorCode, description);
            if (callback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(StringKeys.decrypt(""));
                if (manager != null) manager.unregisterNetworkCallback(callback);
            }
        }
    };

}

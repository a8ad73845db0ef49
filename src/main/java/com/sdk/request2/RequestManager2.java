package com.sdk.request2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import app.ads.util.StringDecoder2;
import com.sdk.base.api.CallBack;
import com.sdk.base.framework.bean.DataInfo;
import com.sdk.base.framework.utils.app.AppUtils;
import com.sdk.cache.DebugConfig;
import com.sdk.callback.ResultListener2;
import com.sdk.crypto2.AesHelper;
import com.sdk.crypto2.RateLimiter;
import com.sdk.task.HttpRequestTask;
import com.sdk.net.HttpMethod;
import com.sdk.net.RequestHandle;
import com.sdk.request.ApiClient;
import com.sdk.request.RequestListener2;
import com.sdk.response.ResponseDecoder;
import com.sdk.store.CacheStore;
import com.sdk.util.LogUtils;
import com.sdk.util.UriParamStore;

public class RequestManager2<T> {

    public static final String TAG = StringDecoder2.decode("");
    public static Boolean debugEnabled = DebugConfig.debug;
    public CallBack<T> callback;
    public Context context;
    public RequestManager2<T>.TimeoutTask timeoutTask;
    public RequestHandle requestHandle;
    public int timeoutSeconds;

    public RequestManager2(Context context, int timeout, CallBack<T> callback) {
        setup(context, timeout, callback);
    }


    public final void setup(Context context, int timeout, CallBack<T> callback) {
        this.callback = callback;
        this.context = context;
        this.timeoutSeconds = timeout <= 0 ? 30 : timeout;
        timeoutTask = new TimeoutTask(this.timeoutSeconds * 1000);
        timeoutTask.handler.postDelayed(timeoutTask, timeoutTask.timeoutMillis);
        UriParamStore.initConfig();
    }

    /**
     * 加载数据
     */
    public void loadData(final int type) {
        String cacheResponse = CacheStore.getCache(context, type, StringDecoder2.decode(""));
        if (LogUtils.isNotEmpty(cacheResponse)) {
            String pullSign = CacheStore.parseSign(cacheResponse);
            //解密缓存数据
            String resultData = ResponseDecoder.decodeResponse(CacheStore.parseData(cacheResponse));
            //解密失败时按 302001 回调，与网络返回相同
            notifySuccess(resultData == null ? 1 : 0, StringDecoder2.decode(""), resultData == null ? 302001 : 100, (T) resultData, pullSign);
        } else {
            //如果限流了
            if (!RateLimiter.checkLimit(context)) {
                notifyFailed(1, 201001, StringDecoder2.decode(""));
                return;
            }
            ResultListener2<T> listener = new ResultListener2<T>() {
                @Override
                public void onFailed(int clientCode, int serverCode, String message) {
                    notifyFailed(clientCode, serverCode, message);
                }

                @Override
                public void onSuccess(int clientCode, String message, int serverCode, T storeData, String extra) {
                    //请求计数加一
                    RateLimiter.incrementCount(context);
                    if (clientCode == 0) {
                        //缓存下来
                        CacheStore.putCache(context, type, storeData + StringDecoder2.decode("") + extra, StringDecoder2.decode(""));
                        try {
                            //解密响应数据
                            String decodedData = ResponseDecoder.decodeResponse(String.valueOf(storeData));
                            storeData = (T) decodedData;
                            if (decodedData == null) {
                                notifySuccess(1, StringDecoder2.decode(""), 302001, storeData, extra);
                                return;
                            }
                            JSONObject jsonObject2 = new JSONObject(decodedData);
                            if (type == 1) {
                                jsonObject2.remove(StringDecoder2.decode(""));
                                storeData = (T) jsonObject2.toString();
                            }
                        } catch (Exception e) {
                            // 出错时按当前数据回调
                        }
                    }
                    notifySuccess(clientCode, message, serverCode, storeData, extra);
                }
            };
            ApiClient requestTask = new HttpRequestTask<>(this.context, listener);
            DataInfo sendData = new DataInfo();
            sendData.putData(StringDecoder2.decode(""), type);
            sendData.putData(StringDecoder2.decode(""), AppUtils.getLocalIPAddress());
            sendData.putData(StringDecoder2.decode(""), StringDecoder2.decode(""));
            requestHandle = requestTask.sendRequest(requestTask.sign, StringDecoder2.decode(""), sendData, new RequestListener2(requestTask), 0, HttpMethod.Type.POST);
        }
    }


    public final void notifySuccess(int clientCode, String message, int serverCode, T data, String sign) {
        if (LogUtils.isEmpty(sign)) {
            sign = AesHelper.randomString(20);
        }
        if (timeoutTask != null) {
            timeoutTask.handler.removeCallbacks(timeoutTask);
        }
        if (callback != null) {
            callback.onSuccess(clientCode, message, serverCode, data, sign);
            callback = null;
        }
        String TAG = ResponseDecoder.TAG;
    }


    public final void notifyFailed(int clientCode, int serverCode, String error) {
        String sign = UriParamStore.getConfig().tag;
        if (LogUtils.isEmpty(sign)) {
            sign = AesHelper.randomString(20);
        }
        if (timeoutTask != null) {
            timeoutTask.handler.removeCallbacks(timeoutTask);
        }
        if (callback != null) {
            callback.onFailed(clientCode, serverCode, error, sign);
            //使用后清空
            callback = null;
        }
        String TAG = ResponseDecoder.TAG;
    }


    /**
     * 超时Task
     */
    public class TimeoutTask implements Runnable {

        public Handler handler = new Handler(Looper.getMainLooper());

        public long timeoutMillis;

        public TimeoutTask(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }

        @Override
        public void run() {
            if (requestHandle != null) {
                LogUtils.logWarn(TAG, StringDecoder2.decode(""), debugEnabled);
                requestHandle.cancel();
            }
            String sign = UriParamStore.getConfig().tag;
            notifySuccess(1, StringDecoder2.decode(""), 101005, null, sign);
        }
    }
}

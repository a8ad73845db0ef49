package cn.com.chinatelecom.account.api.net;

import android.content.Context;
import android.net.Network;
import android.os.Build;

import cn.com.chinatelecom.account.api.ApiConstants;
import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;
import cn.com.chinatelecom.account.api.codec.XorCodec;
import cn.com.chinatelecom.account.api.device.Constants;
import cn.com.chinatelecom.account.api.device.DeviceUtils;
import cn.com.chinatelecom.account.api.device.ErrorCodes;
import cn.com.chinatelecom.account.api.device.EventCache;
import cn.com.chinatelecom.account.api.device.NetworkUtils;
import cn.com.chinatelecom.account.api.device.ResponseParser;
import cn.com.chinatelecom.account.api.device.SignHelper;
import cn.com.chinatelecom.account.api.http.DnsCache;
import cn.com.chinatelecom.account.api.http.HttpRequester;
import cn.com.chinatelecom.account.api.http.RequestBuilder2;
import cn.com.chinatelecom.account.api.http.RequestConfig;

import app.ads.util.StringKeys;

import org.json.JSONObject;

public final class AuthRequest {
    public boolean finished = false;
    public Context context;
    public NetworkBinder binder;
    public String appId;
    public String sessionId;
    public static final String TAG;

    private void executeAuth(String endpoint, CtSetting config, Network network, ResultListener callback, long timeBudget, String requestId, String operatorName, int networkType) {
        new AsyncTaskRunner().execute(
                new PushCallbackDispatcher(this, timeBudget, endpoint, config, network, requestId, operatorName, networkType, callback)
        );
    }

    public AuthRequest(Context context, String appId, String sessionId) {
        this.context = context;
        this.appId = appId;
        this.sessionId = sessionId;
    }

    private JSONObject doRequest(Context context, String appId, String sessionId, String pushId, CtSetting config, Network network, String requestId, String operatorName, int networkType) {
        String url;
        String body;
        JSONObject result;
        try {
            long expireTime = ResponseParser.readExpireTime(context);
            if (networkType == ApiConstants.TYPE_MOBILE) {
                url = SignHelper.getMobileUrl();
                body = SignHelper.buildMobileParams(context, appId, sessionId, pushId, expireTime, "");
                if (NetworkUtils.getCarrier() != null) {
                    url = url.replace(XorCodec.xorDecode(Constants.DEFAULT_HOST), NetworkUtils.getCarrier());
                }
            } else {
                url = SignHelper.getWifiUrl();
                body = SignHelper.buildWifiParams(context, appId, sessionId, pushId, expireTime, "");
                if (NetworkUtils.getCarrier() != null) {
                    url = url.replace(XorCodec.xorDecode(Constants.DEFAULT_HOST), NetworkUtils.getCarrier());
                }
            }
            JSONObject params = new JSONObject(body);
            String requestData = params.optString(StringKeys.decode(""));
            String responseKey = params.optString(StringKeys.decode(""));
            RequestBuilder2 builder = new RequestBuilder2();
            builder.setOperatorName(operatorName);
            builder.setHost(false, DnsCache.getCachedIp(), XorCodec.xorDecode(Constants.DEFAULT_HOST));
            builder.setRequestId(requestId);
            builder.setNetwork(network);
            builder.setConnectTimeout(CtSetting.getConnTimeout(config));
            builder.setReadTimeout(CtSetting.getReadTimeout(config));
            RequestConfig requestConfig = builder.build();
            result = ResponseParser.handleResponse(context,
                    new HttpRequester(context).execute(url, requestData, 1, requestConfig), responseKey, network, true, requestId);
            EventCache.recordResponse(requestId, result, requestData);
        } catch (Throwable e) {
            {
                result = ErrorCodes.requestErrorResult();
                EventCache.getEntry(requestId).setDetail(StringKeys.decode("") + e.getMessage())
                        .setCode(80102)
                        .setMessage(XorCodec.xorDecode(ErrorCodes.MSG_REQUEST_ERROR));
                CtAuth.warn(TAG, StringKeys.decode(""), e);
            }
        }
        return result;
    }

    public static JSONObject sendRequest(AuthRequest request, Context context, String appId, String sessionId, String pushId, CtSetting config, Network network, String requestId, String operatorName, int networkType) {
        return request.doRequest(context, appId, sessionId, pushId, config, network, requestId, operatorName, networkType);
    }

    public static void cancelTimeout(AuthRequest request) {
        NetworkBinder binder = request.binder;
        if (binder != null) {
            binder.release();
        }
    }

    public static void finishWithError(AuthRequest request, int errorCode, String msg, String requestId, long elapsed, String operatorName, ResultListener callback) {
        EventCache.getEntry(requestId).setCode(errorCode).setMessage(msg).setElapsed(elapsed).setDetail(operatorName);
        EventCache.defer(requestId);
        String errorResult = ErrorCodes.buildResult(errorCode, msg, requestId);
        if (callback != null) {
            callback.onResult(errorResult);
        }
    }

    public static void startAuth(AuthRequest request, String endpoint, CtSetting config, Network network, ResultListener callback, long timeBudget, String requestId, String operatorName, int networkType) {
        request.executeAuth(endpoint, config, network, callback, timeBudget, requestId, operatorName, networkType);
    }

    public final void authenticate(String endpoint, CtSetting config, int networkType, ResultListener callback) {
        int timeout = CtSetting.getTotalTimeout(config);
        String requestId = DeviceUtils.generateUuid();
        String deviceId = DeviceUtils.getDeviceId(this.context);
        String label = ResponseParser.getOperatorName(networkType);
        EventCache.getEntry(requestId).setDeviceId(deviceId).setOperatorName(label).setNetworkType(NetworkUtils.getNetworkTypeName(this.context)).setOperatorLabel(NetworkUtils.getOperatorLabel(this.context));
        executeAuth(endpoint, config, null, callback, (long) timeout, requestId, label, networkType);
    }

    public final void authenticateAsync(String endpoint, CtSetting config, int networkType, ResultListener callback) {
        int timeout = CtSetting.getTotalTimeout(config);
        String requestId = DeviceUtils.generateUuid();
        String deviceId = DeviceUtils.getDeviceId(this.context);
        String label = ResponseParser.getOperatorName(networkType);
        EventCache.getEntry(requestId).setDeviceId(deviceId).setOperatorName(label).setNetworkType(StringKeys.decode("")).setOperatorLabel(NetworkUtils.getOperatorLabel(this.context));
        String url;
        if (Build.VERSION.SDK_INT < 21) {
            NetworkBinder binder = new NetworkBinder(this.context);
            this.binder = binder;
            url = SignHelper.getMobileUrl();
            if (NetworkUtils.getCarrier() != null) {
                url = url.replace(XorCodec.xorDecode(Constants.DEFAULT_HOST), NetworkUtils.getCarrier());
            }
            binder.requestCellularAsync(new LegacyConnectStep(this, timeout, endpoint, config, callback, requestId, label, networkType), url);
        } else {
            NetworkBinder binder = new NetworkBinder(this.context);
            this.binder = binder;
            binder.requestCellular(new ConnectStep(this, timeout, endpoint, config, callback, requestId, label, networkType));
        }
    }

    public static boolean markFinished(AuthRequest request, boolean finished) {
        request.finished = true;
        return true;
    }

    static {
        TAG = "";
    }

    public static Context getContext(AuthRequest request) {
        return request.context;
    }

    public static String getAppId(AuthRequest request) {
        return request.appId;
    }

    public static String getSessionId(AuthRequest request) {
        return request.sessionId;
    }
}

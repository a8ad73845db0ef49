/*
 * Sends the pre-authentication HTTP request and drives its lifecycle. getPreCode and
 * getPreCodeCompat each create a request id, seed an EventCache entry under it and start an
 * AuthTimeoutTask. The compat variant first waits for a cellular Network through NetworkBinder,
 * reporting back to SdkCallback or FallbackCallback. The task calls requestAuth, which builds a
 * RequestConfig, runs HttpRequester and turns the reply into JSON through ResponseParser; errors
 * and results both reach the caller through AuthResultCallback.callbackPreCode. getPreCodeParams
 * separately turns such a result into signed parameters for callbackPreCodeParams.
 */
package cn.com.chinatelecom.account.api.auth;

import android.content.Context;
import android.net.Network;
import android.os.Build;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.Helper;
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
import cn.com.chinatelecom.account.api.net.AsyncTaskRunner;
import cn.com.chinatelecom.account.api.net.NetworkBinder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * AuthRequest — handles server communication for pre-authentication,
 * task lifecycle, cancellation, error reporting, and pre-code retrieval.
 *
 * <p><strong>Threading model</strong>:
 * <ul>
 *   <li>{@link #requestAuth}: static method that builds the request and calls
 *       HttpRequester.execute()</li>
 *   <li>{@link #requestAuthFrom}: static wrapper that delegates to requestAuth()</li>
 *   <li>{@link #executeTask}: creates AuthTimeoutTask (extends BaseTask) and runs
 *       it via AsyncTaskRunner</li>
 * </ul>
 */
public class AuthRequest {

    public static final String emptyText = "";
    /**
     * Set only by getPreCodeCompat and replaced on each such call; cancelTask releases it. After
     * getPreCode alone it stays null, so cancelTask then does nothing.
     */
    public NetworkBinder currentTask;

    /**
     * Each array is turned into a string by XorCodec.xorDecode: tokenKey gives the request header
     * name, and the other four give the prefixes that getPreCodeParams places before each of its
     * values.
     */
    public static byte[] tokenKey = new byte[]{};
    public static byte[] appIdKey = new byte[]{};
    public static byte[] sessionKey = new byte[]{};
    public static byte[] phoneKey = new byte[]{};
    public static byte[] signKey = new byte[]{};

    // ═══════════════════════════════════════════════════════════════
    //  Core: HTTP call
    // ═══════════════════════════════════════════════════════════════

    public static JSONObject requestAuth(Context context, String telephone,
                                   String sign,
                                   Network network, String requestId, String signMode) {

        // On the normal path this holds what ResponseParser.handleResponse returns; on the catch
        // path it holds ErrorCodes.exceptionResult().
        JSONObject responseData;
        try {
            RequestBuilder2 builder = new RequestBuilder2();

            builder.setSignMode(signMode);
            // Passes false, the IP held by DnsCache and the host name decoded from Constants.host.
            builder.setHost(false, DnsCache.getCachedIp(), XorCodec.xorDecode(Constants.host));

            builder.setRequestId(requestId);

            builder.setNetwork(network);
            // Both timeouts come from CtSetting, called with a null argument.
            builder.setConnectTimeout(CtSetting.getConnTimeout(null));
            builder.setReadTimeout(CtSetting.getReadTimeout(null));

            Map<String, String> headers = new HashMap<>();
            // Adds a single header: its name is decoded from tokenKey and its value comes from
            // Helper.dnprecohdjs().
            headers.put(XorCodec.xorDecode(tokenKey), Helper.dnprecohdjs());
            builder.setHeaders(headers);

            RequestConfig config = builder.build();

            HttpRequester requester = new HttpRequester(context);
            // sign is the first argument to execute, followed by an empty string and 0; the raw
            // reply is then parsed together with telephone, network, true and requestId.
            responseData = ResponseParser.handleResponse(context, requester.execute(sign, "", 0, config), telephone, network, true, requestId);

            // Reached only when the request and parsing did not throw; it stores the parsed result
            // and sign under requestId.
            EventCache.recordEvent(requestId, responseData, sign);

        } catch (Throwable ex) {
            // Any Throwable from building, sending or parsing ends here, so callers never see an
            // exception. The event entry gets code 80102, the decoded exception message and the
            // exception text as detail, and the exception is logged through CtAuth.warn.
            responseData = ErrorCodes.exceptionResult();
            EventCache.getEntry(requestId)
                    .setDetail(StringKeys.decode("") + ex.getMessage())
                    .setCode(80102)
                    .setMessage(XorCodec.xorDecode(ErrorCodes.exceptionMsg));
            CtAuth.warn(emptyText, StringKeys.decode(""), ex);
        }
        return responseData;
    }

    /**
     * Wrapper — delegates to the static requestAuth.
     */
    public static JSONObject requestAuthFrom(AuthRequest authRequest, Context context, String telephone,
                                       String sign, Network network,
                                       String requestId, String signMode) {
        // Static entry point that AuthTimeoutTask.runTask calls to perform the request.
        return requestAuth(context, telephone, sign, network, requestId, signMode);
    }

    // ═══════════════════════════════════════════════════════════════
    //  Task lifecycle
    // ═══════════════════════════════════════════════════════════════

    private void executeTask(Context context, String telephone, String action,
                               Network network, long taskTimeout,
                               String requestId, String signMode,
                               AuthResultCallback callback) {

        // Each call uses a new runner. The task enforces taskTimeout itself through BaseTask.
        AsyncTaskRunner runner = new AsyncTaskRunner();
        AuthTimeoutTask task = new AuthTimeoutTask(this, taskTimeout, context, telephone, action, network, requestId, signMode, callback);
        runner.execute(task);
    }

    /**
     * Releases the cellular binder held in currentTask, if there is one.
     */
    public static void cancelTask(AuthRequest authRequest) {
        NetworkBinder currentTask = authRequest.currentTask;
        if (currentTask != null) {
            currentTask.release();
        }
    }

    /**
     * Fills the request's EventCache entry, with requestSign stored as its detail, and defers that
     * entry. It then sends the built error JSON through callbackPreCode, the same channel a
     * success uses, so the caller tells them apart by the code. With a null callback only the
     * event is recorded.
     */
    public static void reportError(AuthRequest authRequest, int errorCode, String errorMessage, String requestId,
                      long cost, String requestSign, AuthResultCallback callback) {

        EventCache.getEntry(requestId)
                .setCode(errorCode).setMessage(errorMessage).setCost(cost).setDetail(requestSign);

        EventCache.defer(requestId);

        String errorResponse = ErrorCodes.buildResult(errorCode, errorMessage, requestId);

        if (callback != null) {
            callback.callbackPreCode(errorResponse);
        }
    }

    /**
     * Static bridge that lets the connect callbacks reach the private executeTask.
     */
    public static void executeInternal(AuthRequest authRequest, Context context, String telephone, String action,
                           Network network, long taskTimeout,
                           String requestId, String signMode,
                           AuthResultCallback callback) {
        authRequest.executeTask(context, telephone, action, network, taskTimeout, requestId, signMode, callback);
    }

    // ═══════════════════════════════════════════════════════════════
    //  Pre-code retrieval
    // ═══════════════════════════════════════════════════════════════

    /**
     * Builds the pre-code parameters from the pre-code result JSON and
     * passes them to the callback.
     */
    public static void getPreCodeParams(String callbackResult,
                                 AuthResultCallback callback) {
        Context context = CtAuth.getInstance().getContext();
        String preCode = "";
        String telephone = null;
        String action = null;

        // An empty or unparsable callbackResult leaves preCode as "" and telephone and action as
        // null. A JSONException is only printed, so parameters are still built, signed and
        // delivered.
        if (!TextUtils.isEmpty(callbackResult)) {
            try {
                JSONObject jsonResult = new JSONObject(callbackResult);
                preCode = jsonResult.optString(StringKeys.decode(""));
                telephone = jsonResult.optString(StringKeys.decode(""));
                action = jsonResult.optString(StringKeys.decode(""));
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        // The expiry time read here is passed to SignHelper.sign along with the assembled string.
        long validTime = ResponseParser.readExpireTime(context);
        // Alternates a decoded prefix with a value: app id, preCode, telephone, action. When
        // telephone or action is empty, a decoded default replaces it.
        String jsonString = new StringBuffer()
                .append(XorCodec.xorDecode(appIdKey))
                .append(CtAuth.mAppId)
                .append(XorCodec.xorDecode(sessionKey))
                .append(preCode)
                .append(XorCodec.xorDecode(phoneKey))
                .append(TextUtils.isEmpty(telephone) ? StringKeys.decode("") : telephone)
                .append(XorCodec.xorDecode(signKey))
                .append(TextUtils.isEmpty(action) ? StringKeys.decode("") : action)
                .toString();
        String params = SignHelper.sign(context, validTime, jsonString);

        if (callback != null) {
            callback.callbackPreCodeParams(params);
        }
    }

    /**
     * Pre-code obtain without network binding.
     */
    public final void getPreCode(String telephone, String action, AuthResultCallback callback) {
        // Works without a bound network: a null Network goes to the task, and the whole total
        // timeout becomes the task's timeout.
        Context context = CtAuth.getInstance().getContext();

        int totalTimeout = CtSetting.getTotalTimeout(null);
        // A fresh UUID per call keys the EventCache entry; the task later adds it to the result
        // JSON.
        String requestId = DeviceUtils.generateUuid();

        String deviceInfo = DeviceUtils.getDeviceId(context);
        EventCache.getEntry(requestId)
                .setDeviceId(deviceInfo)
                .setRequestType(StringKeys.decode(""))
                .setNetworkType(NetworkUtils.getNetworkTypeName(context))
                .setOperator(NetworkUtils.getOperatorLabel(context));

        executeTask(context, telephone, action, null, totalTimeout, requestId, StringKeys.decode(""), callback);
    }

    /**
     * Pre-code obtain with cellular network binding.
     */
    public final void getPreCodeCompat(String telephone, String action, AuthResultCallback callback) {
        // Unlike getPreCode, the network type recorded here is a fixed decoded label and is not
        // looked up, because the request is meant to run over a requested cellular network.
        Context context = CtAuth.getInstance().getContext();

        int totalTimeout = CtSetting.getTotalTimeout(null);
        String requestId = DeviceUtils.generateUuid();

        String deviceInfo = DeviceUtils.getDeviceId(context);
        EventCache.getEntry(requestId)
                .setDeviceId(deviceInfo)
                .setRequestType(StringKeys.decode(""))
                .setNetworkType(StringKeys.decode(""))
                .setOperator(NetworkUtils.getOperatorLabel(context));

        // From API 21 on, requestCellular reports to SdkCallback; older versions use
        // requestCellularAsync with FallbackCallback and also receive action. Both callbacks get
        // totalTimeout and subtract the time taken to obtain the network.
        if (Build.VERSION.SDK_INT >= 21) {
            currentTask = new NetworkBinder(context);
            currentTask.requestCellular(new SdkCallback(this, requestId, totalTimeout,
                    context, telephone, action, callback));
        } else {
            currentTask = new NetworkBinder(context);
            currentTask.requestCellularAsync(new FallbackCallback(this, requestId, totalTimeout,
                    context, telephone, action, callback), action);
        }
    }
}

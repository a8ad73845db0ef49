/*
 * Runs one requestAuth call as a BaseTask that races a timeout. Whichever of runTask and onTimeout
 * first finds the task not done, under the task's lock, marks it done and delivers the single
 * callback. The caller therefore gets either the server result or a timeout error, never both.
 * When a Network was supplied, both paths release AuthRequest.currentTask afterwards.
 */
package cn.com.chinatelecom.account.api.auth;

import android.content.Context;
import android.net.Network;

import cn.com.chinatelecom.account.api.codec.XorCodec;
import cn.com.chinatelecom.account.api.device.ErrorCodes;
import cn.com.chinatelecom.account.api.device.EventCache;
import cn.com.chinatelecom.account.api.net.BaseTask;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AuthTimeoutTask extends BaseTask {

    public AuthRequest authRequest;
    public Context context;
    public String mobile;
    /**
     * Holds the action string that executeTask passes in; runTask hands it to requestAuth as its
     * sign argument.
     */
    public String sessionId;
    public Network network;
    public String requestId;
    public String signMode;
    public AuthResultCallback callback;

    public AuthTimeoutTask(AuthRequest authRequest, long timeoutMs,
                    Context context, String mobile, String sessionId,
                    Network network, String requestId, String signMode, AuthResultCallback callback) {
        super(timeoutMs);
        this.authRequest = authRequest;
        this.context = context;
        this.mobile = mobile;
        this.sessionId = sessionId;
        this.network = network;
        this.requestId = requestId;
        this.signMode = signMode;
        this.callback = callback;
    }

    @Override
    public final void runTask() {
        // The request runs outside the lock, so the timeout can fire meanwhile; if it already has,
        // this result is dropped.
        JSONObject authResult = AuthRequest.requestAuthFrom(authRequest, context, mobile, sessionId, network, requestId, signMode);
        synchronized (this) {
            if (!isDone()) {
                setDone(true);
                // Stops the pending timeout so onTimeout does not also report.
                cancelTimeout();
                if (callback != null) {
                    try {
                        // Adds requestId to the result under a decoded key. If that fails, the
                        // exception is printed and the result is still delivered.
                        authResult.put(StringKeys.decode(""), requestId);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    callback.callbackPreCode(authResult.toString());
                }
                EventCache.defer(requestId);
            }
        }
        // network is non-null only when the task was started from a connect callback, which is
        // when a binder is held.
        if (network != null) {
            AuthRequest.cancelTask(authRequest);
        }
    }

    @Override
    public final void onTimeout() {
        super.onTimeout();
        synchronized (this) {
            if (!isDone()) {
                setDone(true);
                // The timeout error reports a cost of 0 and an empty detail.
                AuthRequest.reportError(authRequest, 80000, XorCodec.xorDecode(ErrorCodes.timeoutMsg), requestId, 0, "", callback);
            }
        }
        if (network != null) {
            AuthRequest.cancelTask(authRequest);
        }
    }
}

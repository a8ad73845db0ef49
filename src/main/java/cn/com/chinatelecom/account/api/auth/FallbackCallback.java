/*
 * Handles the result of NetworkBinder.requestCellularAsync for getPreCodeCompat on devices below
 * API 21. A timeout or failure becomes an error result through reportError; a ready network starts
 * AuthTimeoutTask with whatever remains of the total timeout. Unlike SdkCallback, its error paths
 * do not call cancelTask.
 */
package cn.com.chinatelecom.account.api.auth;

import android.content.Context;
import android.net.Network;

import cn.com.chinatelecom.account.api.codec.XorCodec;
import cn.com.chinatelecom.account.api.device.ErrorCodes;
import cn.com.chinatelecom.account.api.device.EventCache;
import cn.com.chinatelecom.account.api.net.ConnectCallback;

import app.ads.util.StringKeys;

public final class FallbackCallback implements ConnectCallback {

    public AuthRequest authRequest;
    public String requestId;
    /**
     * The total budget in milliseconds; the time spent obtaining the network is subtracted from
     * it.
     */
    public int timeoutMs;
    public Context context;
    public String mobile;
    public String sessionId;
    public AuthResultCallback callback;

    public FallbackCallback(AuthRequest authRequest, String requestId, int timeoutMs,
                     Context context, String mobile, String sessionId, AuthResultCallback callback) {
        this.authRequest = authRequest;
        this.requestId = requestId;
        this.timeoutMs = timeoutMs;
        this.context = context;
        this.mobile = mobile;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void onTimeout() {
        // The reported cost is fixed at 2500.
        AuthRequest.reportError(authRequest, 80800, XorCodec.xorDecode(ErrorCodes.networkTimeoutMsg), requestId, 2500, StringKeys.decode(""), callback);
    }

    @Override
    public final void onProgress(long fallbackMs) {
        // Treated as a failure, code 80801, with fallbackMs recorded as the cost.
        AuthRequest.reportError(authRequest, 80801, XorCodec.xorDecode(ErrorCodes.networkFailureMsg), requestId, fallbackMs, StringKeys.decode(""), callback);
    }

    @Override
    public final void onNetworkReady(Network network, long networkObtainTime) {
        EventCache.getEntry(requestId).setCost(networkObtainTime);
        // Example: with a 3000 budget and 2950 spent, 50 remains; since that is not above 100,
        // error 80000 is reported with cost 2950. With 1200 spent, the task runs with 1800.
        long remaining = timeoutMs - networkObtainTime;
        if (remaining > 100) {
            AuthRequest.executeInternal(authRequest, context, mobile, sessionId, network,
                    remaining, requestId, StringKeys.decode(""), callback);
        } else {
            AuthRequest.reportError(authRequest, 80000, XorCodec.xorDecode(ErrorCodes.timeoutMsg), requestId, networkObtainTime, "", callback);
        }
    }
}

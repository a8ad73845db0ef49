/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: the pre-login request within its time budget: the answer (or the timeout error) to the listener on the main thread. */
package cn.com.chinatelecom.account.api.net;

import android.net.Network;

import org.json.JSONObject;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;
import cn.com.chinatelecom.account.api.codec.XorCodec;
import cn.com.chinatelecom.account.api.device.ErrorCodes;

public class PushCallbackDispatcher extends BaseTask {
    private final AuthRequest request;
    private final String endpoint;
    private final CtSetting config;
    private final Network network;
    private final String requestId;
    private final String operatorName;
    private final int networkType;
    private final ResultListener listener;

    public PushCallbackDispatcher(AuthRequest request, long timeBudget, String endpoint, CtSetting config,
                                  Network network, String requestId, String operatorName, int networkType,
                                  ResultListener listener) {
        super(timeBudget);
        this.request = request;
        this.endpoint = endpoint;
        this.config = config;
        this.network = network;
        this.requestId = requestId;
        this.operatorName = operatorName;
        this.networkType = networkType;
        this.listener = listener;
    }

    @Override
    public void runTask() {
        JSONObject result = AuthRequest.sendRequest(request, AuthRequest.getContext(request),
                AuthRequest.getAppId(request), AuthRequest.getSessionId(request), endpoint, config, network,
                requestId, operatorName, networkType);
        synchronized (this) {
            if (isDone()) {
                return;
            }
            setDone(true);
        }
        cancelTimeout();
        AuthRequest.markFinished(request, true);
        CtAuth.postResultOnMainThread(requestId, result, listener);
        if (network != null) {
            AuthRequest.cancelTimeout(request);
        }
    }

    @Override
    public void onTimeout() {
        super.onTimeout();
        synchronized (this) {
            if (isDone()) {
                return;
            }
            setDone(true);
        }
        AuthRequest.finishWithError(request, 80000, XorCodec.xorDecode(ErrorCodes.timeoutMsg), requestId,
                timeoutMs, operatorName, listener);
        if (network != null) {
            AuthRequest.cancelTimeout(request);
        }
    }
}

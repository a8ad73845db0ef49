package cn.com.chinatelecom.account.api.net;

import android.net.Network;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;
import cn.com.chinatelecom.account.api.codec.XorCodec;
import cn.com.chinatelecom.account.api.device.ErrorCodes;
import cn.com.chinatelecom.account.api.device.EventCache;

public final class ConnectStep implements ConnectCallback {
    public AuthRequest auth;
    public int deadline;
    public String address;
    public CtSetting setting;
    public ResultListener listener;
    public String requestId;
    public String requestToken;
    public int type;

    @Override
    public final void onTimeout() {
        AuthRequest.cancelTimeout(this.auth);
        AuthRequest.finishWithError(this.auth, 80800, XorCodec.xorDecode(ErrorCodes.MSG_SWITCH_TIMEOUT), this.requestId, 2500L, "", this.listener);
    }

    @Override
    public final void onError(long elapsed) {
        AuthRequest.cancelTimeout(this.auth);
        AuthRequest.finishWithError(this.auth, 80801, XorCodec.xorDecode(ErrorCodes.MSG_SWITCH_FAILED), this.requestId, elapsed, "", this.listener);
    }

    @Override
    public final void onConnected(Network network, long elapsed) {
        {
            long remaining = (long) this.deadline - elapsed;
            if (remaining > 100L) {
                AuthRequest.startAuth(this.auth, this.address, this.setting, network, this.listener, remaining, this.requestId, this.requestToken, this.type);
            } else {
                AuthRequest.cancelTimeout(this.auth);
                CtAuth.postResultOnMainThread(this.requestId, ErrorCodes.timeoutResult(), this.listener);
            }
            EventCache.getEntry(this.requestId).setElapsed(elapsed);
        }
    }

    public ConnectStep(AuthRequest auth, int deadline, String address, CtSetting setting, ResultListener listener, String requestId, String requestToken, int type) {
        this.auth = auth;
        this.deadline = deadline;
        this.address = address;
        this.setting = setting;
        this.listener = listener;
        this.requestId = requestId;
        this.requestToken = requestToken;
        this.type = type;
    }
}

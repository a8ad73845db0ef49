package app.login;

import android.os.Bundle;

import app.ads.util.StringKeys;
import app.cache.db2.CacheRecord;
import app.login.core.BaseAuthFlow;
import app.login.core.ContextProvider;
import app.login.core.LoginListener;
import app.net.signing.EventTracker;
import app.request.api.RequestCallback;

public class LoginHelper extends BaseAuthFlow {
    public LoginHelper(ContextProvider host, int type) {
        super(host, type);
    }

    @Override
    public void onLogin(LoginListener listener) {

    }

    @Override
    public void prepare(Bundle data, LoginListener listener) {
        if(listener != null) {
            listener.onPrePrepare(type);
        }
        if(data == null) {
            if(listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }

        EventTracker.INSTANCE.logEvent(type);
        String url = data.getString(StringKeys.decode(""));
        HttpSender sender = new HttpSender(provider.getContext());
        sender.sendTypedRequest(url, 9, new RequestCallback<CacheRecord>() {
            @Override
            public void onStart() {
                if(listener != null) {
                    listener.onPreLogin(type);
                }
            }

            @Override
            public void onSuccess(CacheRecord cacheRecord) {
                cacheRecord.save(provider.getContext());
                if(listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(cacheRecord);
                }
            }

            @Override
            public void onFailure(int code, String reason) {
                EventTracker.INSTANCE.logEventWithValue(type, code, reason);
                if(listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(code, reason);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}

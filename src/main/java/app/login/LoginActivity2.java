package app.login;

import android.os.Bundle;

import app.ads.util.StringKeys;
import app.cache.db2.CacheRecord;
import app.login.core.BaseAuthFlow;
import app.login.core.ContextProvider;
import app.login.core.LoginListener;
import app.request.api.RequestCallback;

public class LoginActivity2 extends BaseAuthFlow {

    static {
        StringKeys.key("");
    }

    public LoginActivity2(ContextProvider view, int type) {
        super(view, type);
    }

    @Override
    public void prepare(Bundle config, final LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(type);
        }
        if (config == null) {
            if (listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }

        String oldAccessToken = config.getString(StringKeys.key(""));

        new HttpSender(provider.getContext()).sendTypedRequest(oldAccessToken, 12, new RequestCallback<CacheRecord>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(getRequestCode(LoginActivity2.this));
                }
            }

            @Override
            public void onSuccess(CacheRecord record) {
                record.save(getLoginView(LoginActivity2.this).getContext());
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(record);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(-101, errorMsg);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onLogin(LoginListener listener) {

    }

    public static ContextProvider getLoginView(LoginActivity2 loginActivity2) {
        return loginActivity2.provider;
    }

    public static int getRequestCode(LoginActivity2 loginActivity2) {
        return loginActivity2.type;
    }
}

package app.login;

import android.content.Intent;
import android.os.Bundle;

import app.cache.db2.CacheRecord;
import app.login.core.BaseAuthFlow;
import app.login.core.ContextProvider;
import app.login.core.LoginListener;
import app.request.api.RequestCallback;
import app.ads.util.StringKeys;

public class LoginAuthFlow extends BaseAuthFlow {
    public LoginBridge loginManager;

    public LoginAuthFlow(ContextProvider provider, int type) {
        super(provider, type);
    }

    public static int getType(LoginAuthFlow flow) {
        return flow.type;
    }

    public static ContextProvider getProvider(LoginAuthFlow flow) {
        return flow.provider;
    }

    @Override
    public void onLogin(LoginListener listener) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoginBridge manager = this.loginManager;
        if (manager != null) {
            manager.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void prepare(Bundle params, final LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(type);
        }
        if (params == null) {
            if (listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }
        String value = params.getString(StringKeys.decode(""));
        HttpSender sender = new HttpSender(this.provider.getContext());
        RequestCallback callback = new RequestCallback<CacheRecord>() {
            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    listener.onLoginFailed(-1, StringKeys.decode(""));
                }
            }

            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(LoginAuthFlow.getType(LoginAuthFlow.this));
                }
            }

            @Override
            public void onSuccess(CacheRecord cacheRecord) {
                cacheRecord.save(LoginAuthFlow.getProvider(LoginAuthFlow.this).getContext());
                if (listener != null) {
                    listener.onLoginSuccess(cacheRecord);
                }
            }

            @Override
            public void onFinish() {
            }
        };
        sender.sendEncryptedRequest(value, StringKeys.decode(""), callback);
    }
}

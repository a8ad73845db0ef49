package app.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.account.cache.sync.SessionHelper;
import app.ads.util.StringKeys;
import app.cache.db2.CacheRecord;
import app.login.core.BaseAuthFlow;
import app.login.core.ContextProvider;
import app.login.core.LoginListener;
import app.net.signing.EventTracker;
import app.request.api.RequestCallback;

public class PhoneLoginFlow extends BaseAuthFlow {
    public PhoneLoginFlow(ContextProvider contextProvider, int type) {
        super(contextProvider, type);
    }

    public Bundle savedState;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void loginWithToken(String token, final boolean noCache, final LoginListener listener) {
        EventTracker.INSTANCE.logEvent(type);
        HttpSender sender = new HttpSender(provider.getContext());
        sender.sendSignedRequest(token, noCache,
                type, StringKeys.decode(""), new RequestCallback<CacheRecord>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onStart() {
                        if (listener != null) {
                            listener.onPreLogin(type);
                        }
                    }

                    @Override
                    public void onSuccess(CacheRecord result) {
                        if (!noCache) {
                            result.save(provider.getContext());
                        }
                        if (listener != null) {
                            listener.onPrepareFinish();
                            listener.onLoginSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        EventTracker.INSTANCE.logEventWithValue(type, code, msg);
                        if (listener != null) {
                            listener.onPrepareFinish();
                            listener.onLoginFailed(code, msg);
                        }
                    }
                });
    }

    public CacheRecord cacheRecord;

    public final void loginWithCredentials(String account, String password, final LoginListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.decode(""), StringKeys.decode(""));
        bundle.putString(StringKeys.decode(""), StringKeys.decode(""));
        bundle.putString(StringKeys.decode(""), StringKeys.decode(""));
        EventTracker.INSTANCE.dispatch(bundle);
        HttpSender sender = new HttpSender(provider.getContext());
        sender.sendDetailedRequest(account, type, StringKeys.decode(""),
                password, new RequestCallback<CacheRecord>() {

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onStart() {
                        if (listener != null) {
                            listener.onPreLogin(type);
                        }
                    }

                    @Override
                    public void onSuccess(CacheRecord result) {
                        Bundle b = new Bundle();
                        b.putString(StringKeys.decode(""), StringKeys.decode(""));
                        b.putString(StringKeys.decode(""), StringKeys.decode(""));
                        b.putString(StringKeys.decode(""), StringKeys.decode(""));
                        b.putString(StringKeys.decode(""), StringKeys.decode(""));
                        EventTracker.INSTANCE.dispatch(b);
                        cacheRecord = result;
                        if (listener != null) {
                            listener.onPrepareFinish();
                            listener.onLoginSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Bundle b = new Bundle();
                        b.putString(StringKeys.decode(""), StringKeys.decode(""));
                        b.putString(StringKeys.decode(""), StringKeys.decode(""));
                        b.putString(StringKeys.decode(""), StringKeys.decode(""));
                        b.putString(StringKeys.decode(""), StringKeys.decode(""));
                        EventTracker.INSTANCE.dispatch(b);
                        if (listener != null) {
                            listener.onPrepareFinish();
                            listener.onLoginFailed(code, msg);
                        }
                    }
                });
    }

    @Override
    public void process(String account, LoginListener listener) {
        doLogin(account, false, listener);
    }

    public void doLogin(String accToken, final boolean noCache, final LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(type);
        }

        EventTracker.INSTANCE.logEvent(type);
        if (cacheRecord == null) {
            cacheRecord = SessionHelper.load(provider.getContext());
        }
        HttpSender sender = new HttpSender(provider.getContext());
        sender.sendRecordRequest(cacheRecord, accToken, noCache,
                type, new RequestCallback<CacheRecord>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onStart() {
                        if (listener != null) {
                            listener.onPreLogin(type);
                        }
                    }

                    @Override
                    public void onSuccess(CacheRecord result) {
                        if (!noCache) {
                            result.save(provider.getContext());
                        }
                        if (listener != null) {
                            listener.onPrepareFinish();
                            listener.onLoginSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        EventTracker.INSTANCE.logEventWithValue(type, code, msg);
                        if (listener != null) {
                            listener.onPrepareFinish();
                            listener.onLoginFailed(code, msg);
                        }
                    }
                });
    }

    @Override
    public void prepare(Bundle saved, LoginListener listener) {
        this.savedState = saved;
        super.prepare(saved, listener);
    }

    @Override
    public void onLogin(LoginListener loginListener) {
        if (loginListener != null) {
            loginListener.onPrePrepare(type);
        }
        if (savedState == null) {
            if (loginListener != null) {
                loginListener.onPrepareFinish();
            }
            return;
        }
        String account = savedState.getString(StringKeys.decode(""));
        String password = savedState.getString(StringKeys.decode(""));
        if (!TextUtils.isEmpty(account)) {
            loginWithCredentials(account, password, loginListener);
            return;
        }
        String token = savedState.getString(StringKeys.decode(""));
        boolean signed = savedState.getBoolean(StringKeys.decode(""));
        if (!TextUtils.isEmpty(token)) {
            loginWithToken(token, signed, loginListener);
        } else if (loginListener != null) {
            loginListener.onPrepareFinish();
        }
    }
}

package app.login;

import android.content.Intent;
import android.os.Bundle;

import app.ads.util.StringKeys;
import app.account.AccountSdk;
import app.cache.db2.CacheRecord;
import app.login.core.BaseAuthFlow;
import app.login.core.ContextProvider;
import app.login.core.LoginListener;
import app.account.cache.sync.SessionHelper;
import app.request.api.RequestCallback;

public class PasswordLoginActivity extends BaseAuthFlow {

    public Bundle savedBundle;

    public PasswordLoginActivity(ContextProvider view, int type) {
        super(view, type);
    }

    @Override
    public void onActivityResult(int type, int resultCode, Intent data) {
        super.onActivityResult(type, resultCode, data);
    }

    public CacheRecord record;

    public void loginWithPassword(String password, final boolean isTryLogin, final LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(type);
        }

        if (record == null) {
            record = SessionHelper.load(provider.getContext());
        }

        new HttpSender(provider.getContext()).sendRecordRequest(record, password, isTryLogin, type,
                new RequestCallback<CacheRecord>() {

                    @Override
                    public void onStart() {
                        if (listener != null) {
                            listener.onPreLogin(getRequestCode(PasswordLoginActivity.this));
                        }
                    }

                    @Override
                    public void onSuccess(CacheRecord record) {
                        if (!isTryLogin) {
                            record.save(getLoginView(PasswordLoginActivity.this).getContext());
                        }

                        if (listener != null) {
                            listener.onPrepareFinish();
                            listener.onLoginSuccess(record);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        if (listener != null) {
                            listener.onPrepareFinish();
                            listener.onLoginFailed(errorCode, errorMsg);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    public void process(String password, LoginListener listener) {
        loginWithPassword(password, false, listener);
    }

    @Override
    public void prepare(Bundle config, LoginListener listener) {
        savedBundle = config;
        super.prepare(config, listener);
    }

    @Override
    public void onLogin(LoginListener loginListener) {
        final LoginListener listener = loginListener;
        if (listener != null) {
            listener.onPrePrepare(type);
        }
        if (savedBundle == null) {
            if (listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }
        String accessToken = savedBundle.getString(StringKeys.key(""));
        String accessTokenSecret = savedBundle.getString(StringKeys.key(""));
        new HttpSender(provider.getContext()).sendExtendedRequest(accessToken, type, StringKeys.key(""),
                accessTokenSecret,
                new RequestCallback<CacheRecord>() {
                    @Override
                    public void onStart() {
                        if (listener != null) {
                            listener.onPreLogin(readRequestCode(PasswordLoginActivity.this));
                        }
                    }

                    @Override
                    public void onSuccess(CacheRecord session) {
                        setLoginResult(PasswordLoginActivity.this, session);
                        if (AccountSdk.getInstance().isEnabled()) {
                            session.save(getView(PasswordLoginActivity.this).getContext());
                        }

                        if (listener != null) {
                            listener.onPrepareFinish();
                            listener.onLoginSuccess(session);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        if (listener != null) {
                            // For request code 7 with error 40004 the prepare state is left open
                            if (currentRequestCode(PasswordLoginActivity.this) == 7 && errorCode == 40004) {
                                listener.onLoginFailed(errorCode, errorMsg);
                            } else {
                                listener.onPrepareFinish();
                                listener.onLoginFailed(errorCode, errorMsg);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    public static int getRequestCode(PasswordLoginActivity loginActivity) {
        return loginActivity.type;
    }

    public static int readRequestCode(PasswordLoginActivity loginActivity) {
        return loginActivity.type;
    }

    public static ContextProvider getLoginView(PasswordLoginActivity loginActivity) {
        return loginActivity.provider;
    }

    public static int currentRequestCode(PasswordLoginActivity loginActivity) {
        return loginActivity.type;
    }

    public static CacheRecord setLoginResult(PasswordLoginActivity loginActivity, CacheRecord s) {
        loginActivity.record = s;
        return s;
    }

    public static ContextProvider getView(PasswordLoginActivity loginActivity) {
        return loginActivity.provider;
    }

}

package app.login;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.util.StringKeys;
import app.cache.db2.CacheRecord;
import app.login.core.BaseAuthFlow;
import app.login.core.ContextProvider;
import app.login.core.LoginListener;
import app.net.signing.EventTracker;
import app.request.api.RequestCallback;

public class LoginActivity extends BaseAuthFlow {
    public static List<LoginListener> pendingListeners = new ArrayList<>();
    public static AtomicBoolean draining = new AtomicBoolean(false);

    // Takes every queued listener and lets the next request start again
    public final Object[] drainPending() {
        synchronized (pendingListeners) {
            Object[] ret = pendingListeners.size() > 0 ?
                    pendingListeners.toArray() : null;
            pendingListeners.clear();
            draining.set(false);
            return ret;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void prepare(Bundle data, LoginListener listener) {
        super.prepare(data, listener);
    }

    @Override
    public void onLogin(LoginListener listener) {
        if(listener != null) {
            synchronized (pendingListeners) {
                pendingListeners.add(listener);
            }
        }
        if(draining.get()) {
            return;
        }
        draining.set(true);

        if(listener != null) {
            listener.onPrePrepare(type);
            listener.onPrepareFinish();
        }
        EventTracker.INSTANCE.logEvent(type);
        HttpSender sender = new HttpSender(provider.getContext());
        sender.requestWithKey(StringKeys.decode("UA=="),
                new RequestCallback<CacheRecord>() {
                    @Override
                    public void onStart() {
                        if(listener != null) {
                            listener.onPreLogin(type);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(CacheRecord record) {
                        record.save(provider.getContext());
                        Object[] toNotify = drainPending();
                        if(toNotify != null) {
                            long cur = System.currentTimeMillis();
                            for(Object o : toNotify) {
                                if(o instanceof LoginListener) {
                                    long cur2 = System.currentTimeMillis();
                                    LoginListener l = (LoginListener) o;
                                    l.onPrepareFinish();
                                    l.onLoginSuccess(record);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String reason) {
                        EventTracker.INSTANCE.logEventWithValue(type, code, reason);
                        Object[] toNotify = drainPending();
                        if(toNotify != null) {
                            long cur = System.currentTimeMillis();
                            for(Object o : toNotify) {
                                if(o instanceof LoginListener) {
                                    long cur2 = System.currentTimeMillis();
                                    LoginListener l = (LoginListener) o;
                                    l.onPrepareFinish();
                                    l.onLoginFailed(code, reason);
                                }
                            }
                        }
                    }
                });
    }

    public LoginActivity(ContextProvider host, int type) {
        super(host, type);
    }

}

package app.login;

import android.os.Bundle;

import app.ads.util.StringKeys;
import app.cache.db2.CacheRecord;
import app.login.core.BaseAuthFlow;
import app.login.core.ContextProvider;
import app.login.core.LoginListener;
import app.net.signing.EventTracker;
import app.request.api.RequestCallback;

public class SocialLoginPreparer extends BaseAuthFlow {

  public SocialLoginPreparer(ContextProvider provider, int type) {
    super(provider, type);
  }

  @Override public void prepare(Bundle data, final LoginListener listener) {

    if (listener != null) {
      listener.onPrePrepare(type);
    }
    if (data == null && listener != null) {
      listener.onPrepareFinish();
      return;
    }

    EventTracker.INSTANCE.logEvent(type);

    final String token = data.getString(StringKeys.get(""));

    final HttpSender sender = new HttpSender(provider.getContext());


    // prepare&login
    final RequestCallback<CacheRecord> callback = new RequestCallback<CacheRecord>() {
      @Override public void onSuccess(CacheRecord t) {
        t.save(provider.getContext());
        if (listener != null) listener.onLoginSuccess(t);
      }

      @Override public void onFailure(int code, String msg) {
        if (listener != null) listener.onLoginFailed(-101, msg);
        if (code == -100) {
          EventTracker.INSTANCE.logEventWithValue(type, code, msg);
        }
      }

      @Override public void onStart() {
        if (listener != null) {
          listener.onPreLogin(type);
        }
      }

      @Override public void onFinish() {

      }
    };

    sender.sendTimestampedRequest(token, StringKeys.get(""), callback);
  }

  @Override public void onLogin(LoginListener listener) {

  }
}

package app.login;

import android.os.Bundle;

import app.ads.util.StringKeys;
import app.cache.db2.CacheRecord;
import app.login.core.BaseAuthFlow;
import app.login.core.ContextProvider;
import app.login.core.LoginListener;
import app.request.api.RequestCallback;

/**
 * prepare中从data取出token，使用HttpSender.fetchWithCode()登录
 * 成功后得到CacheRecord
 */
public class SimpleLoginPreparer extends BaseAuthFlow {

  public SimpleLoginPreparer(ContextProvider provider, int type) {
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

    final String token = data.getString(StringKeys.get(""));

    final HttpSender sender = new HttpSender(provider.getContext());


    // prepare&login
    final RequestCallback<CacheRecord> callback = new RequestCallback<CacheRecord>() {
      @Override public void onSuccess(CacheRecord t) {
        t.save(provider.getContext());
        if (listener != null) {
          listener.onPrepareFinish();
          listener.onLoginSuccess(t);
        }
      }

      @Override public void onFailure(int code, String msg) {
        if (listener != null) {
          listener.onPrepareFinish();
          listener.onLoginFailed(-101, msg);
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

    sender.fetchWithCode(token, StringKeys.get(""), callback);
  }

  @Override public void onLogin(LoginListener listener) {

  }
}

package app.login.core;

import app.cache.db2.CacheRecord;

public interface LoginListener {
    void onLoginFailed(int code, String desc);

    void onLoginSuccess(CacheRecord cacheRecord);

    void onPrePrepare(int preType);

    void onPreLogin(int preType);

    void onPrepareFinish();
}

package com.camera.base.account;

import app.cache.db2.CacheRecord;

/** Told how a WeChat sign-in ended. */
public interface WechatCallback {
    void onError(Integer errorCode, String error);

    void onSuccess(CacheRecord record);

    void onCancel();
}

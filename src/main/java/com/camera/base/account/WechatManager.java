package com.camera.base.account;

import android.app.Activity;
import android.text.TextUtils;

import com.bramerel.edit.free.CameraApp;

import app.account.cache.sync.SessionHelper;
import app.cache.db2.CacheRecord;
import app.wechat.WechatApp;

/**
 * The WeChat sign-in of the account pages: enabled once the app registered its WeChat app id; a page
 * registers the callback that hears how a sign-in ended; current() is the signed-in session.
 */
public final class WechatManager {
    public static final WechatManager INSTANCE = new WechatManager();

    public Activity activity;
    public WechatCallback callback;

    public boolean isWechatEnabled() {
        return !TextUtils.isEmpty(WechatApp.appId);
    }

    public void register(Activity activity, WechatCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** The stored session, or null when none is signed in. */
    public CacheRecord current() {
        return SessionHelper.getSession(CameraApp.getGlobalContext());
    }
}

/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: login with the SDK's page: the authorisation code of OauthManager. */
package com.sdk.mobile.manager.login.cucc;

import android.content.Context;

import com.sdk.base.api.CallBack;
import com.sdk.mobile.manager.oauth.cucc.OauthManager;

public class UiOauthManager extends OauthManager {
    private static volatile UiOauthManager instance;

    public UiOauthManager(Context context) {
        super(context);
    }

    public static UiOauthManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UiOauthManager.class) {
                if (instance == null) {
                    instance = new UiOauthManager(context);
                }
            }
        }
        return instance;
    }

    public <T> void login(int timeout, CallBack<T> callBack) {
        getAuthoriseCode(timeout, callBack);
    }
}

package app.ads;

import android.content.Context;

import base.device.common.util.DpUtils;
import base.runtime.common.loader.Bootstrap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.login.core.AuthFlow;
import app.login.core.LoginListener;
import sdk.account.login.core.model.LoginSession;
import app.account.cache.sync.SessionHelper;

public final class AdItem {

    public static final AdItem INSTANCE;

    static {
        Bootstrap.init("");
        INSTANCE = new AdItem();
    }

    /**
     * 登录状态检查，未登录时发起登录流程
     */
    public final void checkLogin(Context context, final Function1<? super Boolean, Unit> callback) {
        if (DpUtils.INSTANCE.isSupported(context)) {
            if (callback != null) {
                callback.invoke(false);
            }
            return;
        }

        try {
            LoginSession sessionObj = SessionHelper.load(context);
            if (sessionObj != null && sessionObj.token.length() > 0) {
                if (callback != null) {
                    callback.invoke(true);
                }
            } else {
                AuthFlow.AuthFlowFactory.create(context, 11).addListener(new LoginListener() {
                    @Override
                    public final void onLoginFailed(int i, String str) {
                        if (callback != null) {
                            callback.invoke(false);
                        }
                    }

                    @Override
                    public final void onLoginSuccess(LoginSession sessionObj2) {
                        if (callback != null) {
                            callback.invoke(true);
                        }
                    }

                    @Override
                    public void onPreLogin(int i) {
                    }

                    @Override
                    public void onPrepareFinish() {
                    }

                    @Override
                    public void onPrePrepare(int i) {
                    }
                });
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.invoke(false);
            }
        }
    }

}

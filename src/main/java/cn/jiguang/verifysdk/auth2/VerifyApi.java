package cn.jiguang.verifysdk.auth2;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.SdkType;
import cn.jiguang.verifysdk.listener.ListenerAdapter;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.auth.VerifyEngine;
import cn.jiguang.verifysdk.auth.VerifyManager;
import cn.jiguang.verifysdk.auth.VerifyProvider;
import cn.jiguang.verifysdk.callback.result.ResultCallback;
import cn.jiguang.verifysdk.core.TokenManager;
import cn.jiguang.verifysdk.impl.JVerificationAction;
import cn.jiguang.verifysdk.impl.VerifyController;
import cn.jiguang.verifysdk.request.VerifyRequestManager;

import app.ads.util.StringKeys;

/**
 * Public SDK API.
 */
public class VerifyApi {

    static {
        JCoreInterface.putSingleExecutor(
                StringKeys.decode(""));
        JCoreInterface.initAction(SdkType.JVERIFICATION.name(),
                JVerificationAction.class);
        VerifyController.registerManagerFactory(new VerifyManager.Factory() {
            @Override
            public VerifyManager create(Context context) {
                return new AuthController(context);
            }
        });
        VerifyController.registerProviderFactory(new VerifyProvider.ProviderFactory() {
            @Override
            public VerifyProvider create(Context context) {
                return new LoginHandler();
            }
        });
        VerifyController.registerEngineFactory(new VerifyEngine.Factory() {
            @Override
            public VerifyEngine create(Context context) {
                return new VerifyAction();
            }
        });
        VerifyController.registerAuthManager(AuthManager.getInstance());
        VerifyController.registerTokenFactory(new TokenManager.Factory() {
            @Override
            public TokenManager create() {
                return AddressSelector.getInstance();
            }
        });
    }

    public static void sendVerifyRequestTimeout(long milliseconds) {
        VerifyRequestManager.getInstance().setTimeout(milliseconds);
    }

    public static void init(Context context) {
        VerifyController.getInstance().initialize(context, null);
    }

    public static void preLoginWithCallback(final Context context,
                                            int timeout,
                                            final PreLoginListener listener) {
        ResultCallback callback = null;
        if (listener != null) {
            callback = new ResultCallback() {
                @Override
                public void onResult(int responseCode, String message, Object... extras) {
                    listener.onResult(responseCode, message);
                }
            };
        }
        VerifyController.getInstance()
                .preLoginRequest(context, timeout,
                        new ListenerAdapter(callback,
                                ListenerAdapter.Mode.PRE_LOGIN));
    }

    public static void authenticate(final Context context,
                                    int timeout,
                                    final RequestCallback<String> callback) {
        VerifyController.getInstance()
                .fetchToken(context, timeout, callback);
    }

    public static void authenticateWithCallback(Context mContext,
                                                int timeout,
                                                VerifyListener loginCallback) {
        VerifyController.getInstance()
                .verify(mContext, timeout,
                        new ListenerAdapter(loginCallback,
                                ListenerAdapter.Mode.VERIFY));
    }

    public static void loginAuthWithSettings(final Context context,
                                             LoginSettings loginSettings,
                                             final VerifyListener loginCallback) {
        if (loginSettings == null) {
            loginSettings = new LoginSettings();
        }
        VerifyController.getInstance()
                .login(context, loginSettings,
                        new ListenerAdapter(loginCallback,
                                ListenerAdapter.Mode.VERIFY));
    }

    public static void loginAuth(final Context context,
                                 VerifyListener callback) {
        int timeoutMs = 10000;
        authenticateWithCallback(context, timeoutMs, callback);
    }

    public static void getVerifyCode(Context context,
                                     RequestCallback<String> callback) {
        VerifyController.getInstance()
                .requestToken(context, callback);
    }

    public static void getSmssdkCode(Context context,
                                     String phone,
                                     String templateId,
                                     String type,
                                     RequestCallback<String> callback) {
        VerifyRequestManager.getInstance()
                .requestToken(context, phone, templateId, type, callback);
    }

    public static void loginAuth(final Context context,
                                 boolean shouldFinish,
                                 VerifyListener callback) {
        loginAuth(context, shouldFinish, callback, null);
    }

    public static void loginAuth(final Context mContext,
                                 boolean shouldFinish,
                                 final VerifyListener loginCallback,
                                 AuthPageEventListener listener) {
        LoginSettings loginSettings = new LoginSettings();
        loginSettings.setAutoFinish(shouldFinish);
        loginSettings.setAuthPageEventListener(listener);
        // set default time out value
        loginSettings.setTimeout(10000);
        loginAuthWithSettings(mContext, loginSettings, loginCallback);
    }

    public static void onActivityStateChanged(Bundle savedInstanceState) {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig uiConfig) {
        AuthManager.getInstance().setUIConfig(uiConfig);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig uiConfig,
                                             final JVerifyUIConfig portraitConfig) {
        AuthManager.getInstance().setUIConfigWithBack(uiConfig, portraitConfig);
    }

    @Deprecated
    public static void setCustomPrivacy(String privacy) {
        VerifyController.getInstance().setCustomPrivacy(privacy);
    }

    @Deprecated
    public static void setPrivacyWithModel(String name,
                                           String url,
                                           String suffix) {
        VerifyController.getInstance()
                .setPrivacyDetails(name, url, suffix);
    }

    public static void setDebugMode(boolean enable) {
        JCoreInterface.setDebugMode(enable);
        VerifyController.setDebugFlag(enable);
    }

    public static void preLogin(boolean enable,
                                RequestCallback<String> callback) {
        VerifyController.getInstance()
                .prefetchNumber(enable, callback);
    }

    public static boolean isInitSuccess() {
        return VerifyController.getInstance().isReady();
    }

    public static void dismissLoginAuthActivity() {
        VerifyController.getInstance().dismiss();
    }

    public static void loginAuthSyncApi(final Context mContext,
                                        final VerifyListener loginCallback) {
        boolean shouldFinish = true;
        loginAuth(mContext, shouldFinish, loginCallback);
    }

    public static void setSmsIntervalTime(String interval) {
    }

    public static void setAuthThemeConfig(boolean canFinish) {
        VerifyController.getInstance()
                .setAuthEnabled(canFinish);
    }

    public static boolean checkVerifyEnable(Context context) {
        return VerifyController.getInstance()
                .checkEnvironment(context, true);
    }

    public static void preLogin() {
        boolean veloDef = true;
        VerifyController.getInstance()
                .prefetchNumber(veloDef, (RequestCallback) null);
    }

    public static void setAuthFlag(boolean enabled) {
        VerifyController.getInstance().setAuthFlag(enabled);
    }

}

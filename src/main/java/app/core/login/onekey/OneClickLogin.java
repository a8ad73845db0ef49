package app.core.login.onekey;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.common.ui.popup.manager.dialog.DialogManager;
import app.bitmap.util.DisplayUtils;
import app.core.login.util.SessionConfig;
import app.ads.util.StringKeys;
import app.core.login.util.config.flags.FeatureFlags;
import app.ads.core.Assertions;
import app.display.theme.config.ThemeConfig;

import host.page.state.track.api.BaseFragment;
import host.page.state.track.api.EventTracker;

import runtime.internal.jvm.Preconditions;

import app.login.core.AuthFlow;
import app.login.core.LoginListener;
import sdk.account.api.login.helper.AdHelper;
import app.cache.db2.CacheRecord;
import app.net.signing.RequestSigner;
import sdk.account.api.net.callback.RequestCallback;
import app.sdk.device.AppFacade;
import app.util3.EnvironmentCheck;
import app.report.bundle.ErrorBundle;
import app.report.bundle.SharedParams;

public final class OneClickLogin {

    /**
     * 一键登录管理器
     */

    public static final OneClickLogin INSTANCE = new OneClickLogin();
    public static final String KEY_TOKEN = StringKeys.get("");
    public static final String KEY_SESSION = StringKeys.get("");
    public static boolean cooldownBypass;

    public boolean shouldShowPrompt() {
        boolean isDebug = EnvironmentCheck.isDebugBuild();

        boolean userAgreed = isPrivacyAccepted();

        // 检查Feature开关
        boolean featureEnabled = FeatureFlags.isOneClickEnabled();

        // 调试模式、已同意或开关关闭时不提示
        return !isDebug && !userAgreed && featureEnabled;
    }

    public boolean isSessionValid() {
        boolean valid = false;
        try {
            CacheRecord record = AdHelper.loadRecord(SessionConfig.getSessionKey());
            valid = (record != null && !record.isExpired());
        } catch (Exception | AssertionError ignored) {
            // ignored
        }
        return valid;
    }

    public CacheRecord loadSessionRecord() {
        CacheRecord record = null;
        try {
            record = AdHelper.loadRecord(SessionConfig.getSessionKey());
        } catch (Exception ignored) {
            // ignored
        }
        return record;
    }

    public synchronized void saveSession(Context context) {
        Preconditions.checkNotNullParameter(context, StringKeys.get(""));

        Assertions.check(true);

        CommonSharedPrefs.saveValue(KEY_SESSION, SessionConfig.getSessionKey(), KEY_TOKEN);

        CommonSharedPrefs.saveInt(StringKeys.get(""), AppFacade.getContext(), StringKeys.get(""), 0);
        CommonSharedPrefs.saveLong(StringKeys.get(""), AppFacade.getContext(), StringKeys.get(""), 0L);

        savePrivacyAccepted(false);
    }

    public boolean isPrivacyAccepted() {
        return CommonSharedPrefs.getBoolean (
            StringKeys.get(""),
                AppFacade.getContext(),
                StringKeys.get(""),
                false);
    }

    public void savePrivacyAccepted(boolean agreed) {
        CommonSharedPrefs.saveBoolean (
            StringKeys.get(""),
                AppFacade.getContext(),
                StringKeys.get(""),
                agreed);
    }

    public boolean canShowLogin() {
        long lastLoginTime = CommonSharedPrefs.getLong(
            StringKeys.get(""),
                AppFacade.getContext(),
                StringKeys.get(""),
                0);
        long now = System.currentTimeMillis();
        long showInterval = 72 * 60 * 60 * 1000; // 72小时，单位毫秒

        // 1. 判断时间间隔
        if (now - lastLoginTime < showInterval) {
            return true;
        }

        // 2. 判断cooldownBypass变量
        if (cooldownBypass) {
            return true;
        }

        // 3. 判断isUserLoggedIn变量
        long loginExpireTime = CommonSharedPrefs.getLong(
            StringKeys.get(""),
                AppFacade.getContext(),
                StringKeys.get(""),
                0);
        if (System.currentTimeMillis() < loginExpireTime) {
            int isUserLoggedIn = CommonSharedPrefs.getInt(
                StringKeys.get(""),
                    AppFacade.getContext(),
                    StringKeys.get(""),
                    0);
            return isUserLoggedIn == 1;
        }

        return false;
    }

    public int getLoginCount() {
        try {
            return CommonSharedPrefs.getInt(
            StringKeys.get(""),
                    AppFacade.getContext(),
                    StringKeys.get(""),
                    0);
        } catch (Exception e) {
            return 0; // 兜底：返回0次
        }
    }

    public String getAccessToken() {
        if (AppFacade.getContext() == null) {
            return null;
        }

        String token = null;
        try {
            CacheRecord record = AdHelper.loadRecord(AppFacade.getContext());
            if (record == null) {
                AdHelper.updateRecord(AppFacade.getContext(), null);
            } else {
                token = record.token;
            }
        } catch (Exception ignored) {
            // ignored
        }
        return token;
    }

    public void initAndLogin(
            Activity activity,
            ActionListener callback) {
        if (!JVerificationInterface.isInitSuccess()) {
            JVerificationInterface.init(AppFacade.getContext(), (code, msg) ->
                handleInitResult(activity, callback, code, msg));
        } else {
            startLoginAuth(activity, callback);
        }
    }

    public static void handleInitResult(
        Activity activity,
        ActionListener callback,
        int code, String msg
    ) {
        if (8000 == code) {
            INSTANCE.startLoginAuth(activity, callback);
        } else {
            ErrorBundle bundle = new ErrorBundle();
            bundle.setModule(StringKeys.get(""));
            bundle.setAction(StringKeys.get(""));
            bundle.getSource().report();
            if (callback != null) {
                callback.onError(-2000, msg);
            }
        }
    }

    public static boolean isAuthInProgress = false;

    public void setAuthInProgress(boolean inProgress) {
        isAuthInProgress = inProgress;
    }


    public void startLoginAuth(Activity activity, ActionListener callback) {
        if (isAuthInProgress || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (isAuthInProgress) {
                if (callback != null) {
                    callback.onError(-2001, StringKeys.get(""));
                }
            } else {
                if (callback != null) {
                    callback.onError(-2002, StringKeys.get(""));
                }
            }
            return;
        }

        try {
            ErrorBundle bundle = new ErrorBundle();
            bundle.setModule(StringKeys.get(""));
            bundle.setAction(StringKeys.get(""
            ));
            bundle.getSource().report();

            if (BaseFragment.INSTANCE.get() instanceof EventTracker.Pending) {
                EventTracker tracker = BaseFragment.INSTANCE.get();
                Preconditions.checkNotNull(tracker, StringKeys.get(""));
                if (((EventTracker.Pending) tracker).isPending()) {
                    isAuthInProgress = true;
                }
            }
            setupAuthUi(activity);

            JVerificationInterface.loginAuth(AppFacade.getContext(), true, (code, content, operator) -> handleAuthResult(activity, callback, code, content, operator), new AuthPageEventListener() {
                @Override
                public void onEvent(int identify, String data) {
                    Preconditions.checkNotNullParameter(data, StringKeys.get("DBle"));

                    switch (identify) {
                        case 1:
                            setAuthInProgress(false);
                            break;

                        case 8:
                            ErrorBundle bundle = new ErrorBundle();
                            bundle.setModule(StringKeys.get("DQVePAM+CE07MgIGUDYG"));
                            bundle.setAction(StringKeys.get("CxpMJgUNBV48Aw=="));
                            bundle.getSource().report();
                            break;

                        default:
                            break;
                    }
                }
            });
        } catch (Exception exception) {
            setAuthInProgress(false);
            if (callback != null) {
                callback.onError(-2003, exception.getMessage());
            }
        }
    }

    public static void handleAuthResult(Activity activity, ActionListener callback, int code, String content, String operator) {
        if (code != 6000) {
            INSTANCE.setAuthInProgress(false);
        }
        switch (code) {
            case 6000: // 授权登录成功
                INSTANCE.startPhoneLogin(activity, content, callback);
                break;

            case 6002:
                ErrorBundle pwdBundle = new ErrorBundle();
                pwdBundle.setModule(StringKeys.get(""));
                pwdBundle.setAction(StringKeys.get(""));
                pwdBundle.setReason(StringKeys.get(""));
                pwdBundle.getSource().report();
                if (callback != null) {
                    callback.onError(-2004, StringKeys.get(""));
                }
                break;

            case 2016:
                ErrorBundle bundle1 = new ErrorBundle();
                bundle1.setModule(StringKeys.get(""));
                bundle1.setAction(StringKeys.get(""));
                bundle1.setReason(StringKeys.get(""));
                bundle1.getSource().report();

                if (callback != null) {
                    callback.onError(-2004, StringKeys.get(""));
                }
                break;

            default:
                ErrorBundle error = new ErrorBundle();
                error.setModule(StringKeys.get(""));
                error.setAction(StringKeys.get(""));
                error.getSource().report();
                if (callback != null) {
                    callback.onError(-2004, StringKeys.get("") + code);
                }
                break;
        }
    }

    public void startPhoneLogin(
            Activity activity,
            String content,
            ActionListener callback) {
        try {
            // 参数校验
            if (content == null || content.length() == 0 || activity == null || activity.isFinishing() || activity.isDestroyed()) {
                if (content == null || content.length() == 0) {
                    if (callback != null) {
                        callback.onError(-2006, StringKeys.get(""));
                    }
                } else {
                    if (callback != null) {
                        callback.onError(-2002, StringKeys.get(""));
                    }
                }
                return;
            }

            // 记录登录尝试
            ErrorBundle bundle = new ErrorBundle();
            bundle.setModule(StringKeys.get(""));
            bundle.setAction(StringKeys.get(""));
            bundle.getSource().report();

            // 启动登录
            AuthFlow authFlow = AuthFlow.AuthFlowFactory.create(activity, 8);
            Bundle loginBundle = new Bundle();
            loginBundle.putString(StringKeys.get(""), content);

            authFlow.start(loginBundle, new LoginListener() {
                @Override
                public void onPreLogin(int param) {
                }

                @Override
                public void onPrePrepare(int param) {
                    if (callback != null) {
                        callback.onStart();
                    }
                }

                @Override
                public void onLoginSuccess(CacheRecord record) {
                    updatePrivacy(INSTANCE, true);

                    ErrorBundle errorBundle = new ErrorBundle();
                    errorBundle.setModule(StringKeys.get(""));
                    errorBundle.setAction(StringKeys.get(""));
                    errorBundle.getSource().report();

                    if (callback != null) {
                        callback.onSuccess(record);
                    }
                }

                @Override
                public void onLoginFailed(int code, String msg) {
                    Preconditions.checkNotNullParameter(msg, StringKeys.get(""));
                    ErrorBundle bundle1 = new ErrorBundle();
                    bundle1.setModule(StringKeys.get(""));
                    bundle1.setAction(StringKeys.get(""));
                    bundle1.getSource().report();
                    if (callback != null) {
                        callback.onError(-2007, StringKeys.get("") + code + StringKeys.get("") + msg);
                    }
                }

                @Override
                public void onPrepareFinish() {}
            });
        } catch (Exception exception) {
            if (callback != null) {
                callback.onError(-2005, exception.getMessage());
            }
        }
    }

    public boolean hasRecord() {
        boolean hasRecord = false;
        try {
            if (AppFacade.getContext() == null) {
                return false;
            }

            CacheRecord record = AdHelper.loadRecord(AppFacade.getContext());
            hasRecord = (record != null);
        } catch (Exception | AssertionError ignored) {
            // ignored
        }

        return hasRecord;
    }

    public String signRequest(Context context, String url) {
        Preconditions.checkNotNullParameter(context, StringKeys.get(""));
        Preconditions.checkNotNullParameter(url, StringKeys.get(""));

        try {
            CacheRecord record = AdHelper.loadRecord(context);
            if (record == null) {
                return null;
            }

            return RequestSigner.sign(context, record, url);
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized AdLoader2 getSessionInfo() {
        if (!isSessionValid()) {
            return null;
        }

        try {
            CacheRecord record = AdHelper.loadRecord(SessionConfig.getSessionKey());
            if (record == null) {
                return null;
            }

            String token = record.token;
            if (token != null) {
                String sessionId = record.sessionId;
                if (sessionId == null) {
                    sessionId = "";
                }

                String userId = record.userId;
                if (userId == null) {
                    userId = "";
                }
                return new AdLoader2(token, sessionId, userId, false, 0, 0, 0, null, null, false, 0, 0, 0, null,  16376, null);
            }
            return null;
        } catch (Exception e) {
            return null;
        } catch (AssertionError e) {
            return null;
        }
    }

    public AdLoader2 getUserInfo() {
        try {
            CacheRecord record =
                AdHelper.loadRecord(SessionConfig.getSessionKey());
            if (record == null) {
                return null;
            }

            String token = record.token;
            if (token == null) {
                return null;
            }

            String sessionId = record.sessionId;
            if (sessionId == null) {
                sessionId = "";
            }

            String userId = record.userId;
            if (userId == null) {
                userId = "";
            }

            return new AdLoader2(token, sessionId, userId, false, 0, 0, 0, null, null, false, 0, 0, 0, null,  16376, null);
        } catch (Exception | AssertionError e) {
            return null;
        }
    }

    public void trackEvent(String event) {
        Preconditions.checkNotNullParameter(event, StringKeys.get(""));
    }

    public void dismissAuthPage() {
        try {
            JVerificationInterface.dismissLoginAuthActivity();
        } catch (Exception ignored) {
            // ignored
        }
    }

    public void prepareLogin(Context context) {
        Preconditions.checkNotNullParameter(context, StringKeys.get(""));

        AdHelper.updateRecord(context, new LoginListener() {
            @Override
            public void onPreLogin(int param) {}

            @Override
            public void onPrePrepare(int param) {}

            @Override
            public void onLoginSuccess(CacheRecord record) {
                ListenerHolder.get().notifyChanged(1);
                updatePrivacy(INSTANCE, false);
            }

            @Override
            public void onLoginFailed(int code, String msg) {}

            @Override
            public void onPrepareFinish() {}
        });
    }

    public void refreshRecord(
            Context context,
            ApiCallback callback) {
        if (context == null) {
            return;
        }

        AdHelper.fetchRecord(context.getApplicationContext(), new RequestCallback<String>() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onSuccess(String result) {
                Preconditions.checkNotNullParameter(result, StringKeys.get("Ew9KIAEV"));

                prepareLogin(context.getApplicationContext());

                INSTANCE.saveSession(context);

                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Preconditions.checkNotNullParameter(message, StringKeys.get("DBle"));
                if (callback != null) {
                    callback.onFailure(code, message);
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    public void setupAuthUi(Activity activity) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        builder.setDialogTheme(DisplayUtils.pxToDp(AppFacade.getContext(), ThemeConfig.getDefaultTheme()), 345, 0, 0, true);

        ImageView dot = new ImageView(activity);
        dot.setImageResource(FlatBufferHelper.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        dot.setLayoutParams(lp);

        Toast toast = new CustomToast(AppFacade.getContext());
        toast.setDuration(Toast.LENGTH_SHORT);

        TextView toastTv = new TextView(AppFacade.getContext());
        toastTv.setBackgroundResource(FlatBufferHelper.app_auth_toast_bg);
        toastTv.setTextColor(Color.WHITE);
        toastTv.setTextSize(15);
        toastTv.setPadding(30, 20, 30, 20);
        toastTv.setText(StringKeys.get(""));
        toast.setView(toastTv);
        toast.setGravity(Gravity.CENTER, 0, 0);

        Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(1000);

        builder

                .setAuthBGImgPath(StringKeys.get(""))
                .setNavColor(ContextCompat.getColor(AppFacade.getContext(), AdUtils.white))
                .setLoadingView(dot, animation)

                .setLogoHidden(true)

                .setNumberColor(0xFFCDCFBD)
                .setNumberTextBold(true)
                .setNumberSize(28)
                .setNumFieldOffsetY(37)

                .setSloganTextColor(0xFFC2C2C2)
                .setSloganTextSize(14)
                .setSloganOffsetY(190)

                .setLogBtnImgPath(StringKeys.get(""))
                .setLogBtnHeight(50)
                .setLogBtnTextBold(true)
                .setLogBtnTextSize(16)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnOffsetY(121)

                .setPrivacyCheckboxSize(26)
                .setCheckedImgPath(StringKeys.get(""))
                .setUncheckedImgPath(StringKeys.get(""))
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyTopOffsetY(238)
                .setPrivacyOffsetX(36)
                .setPrivacyTextSize(11)

                .enableHintToast(true, toast)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyText(StringKeys.get(""), " ", StringKeys.get(""), StringKeys.get(""))
                .setAppPrivacyOne(StringKeys.get(""), StringKeys.get(""))
                .setAppPrivacyTwo(StringKeys.get(""), StringKeys.get(""))
                .setAppPrivacyColor(ContextCompat.getColor(AppFacade.getContext(), AdUtils.color_afafaf), ContextCompat.getColor(AppFacade.getContext(), AdUtils.color_4c5cff));

        ImageView close = new ImageView(activity);
        RelativeLayout.LayoutParams clp = new RelativeLayout.LayoutParams(DisplayUtils.dipToPx(AppFacade.getContext(), 44.0F),
                DisplayUtils.dipToPx(AppFacade.getContext(), 44.0F));
        clp.setMargins(0, DisplayUtils.dipToPx(AppFacade.getContext(), 10.0F), DisplayUtils.dipToPx(AppFacade.getContext(), 10.0F), 0);
        clp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        clp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        close.setLayoutParams(clp);
        close.setImageResource(FlatBufferHelper.app_auth_btn_close);

        builder.addCustomView(close, true, (ctx, v) -> onCloseClicked(ctx, v));
        JVerifyUIConfig config = builder.build();
        JVerificationInterface.setCustomUIWithConfig(config, config);

        SharedParams sharedParams = new SharedParams();
        sharedParams.setTitle(StringKeys.get(""));
        sharedParams.getSource().report();
    }

    public static void onCloseClicked(Context context, View view) {
        ErrorBundle bundle = new ErrorBundle();
        bundle.setModule(StringKeys.get(""));
        bundle.setAction(StringKeys.get(""));
        bundle.getSource().report();
    }

    public void setCooldownBypass(boolean bypass) {

        cooldownBypass = bypass;
    }

    static {
        // 向弹窗管理器注册显示条件
        DialogManager.INSTANCE.addCheck(() -> INSTANCE.canShowLogin());
    }

    public static void updatePrivacy(OneClickLogin oneClickLogin, boolean isAgreePrivacy) {
        oneClickLogin.savePrivacyAccepted(isAgreePrivacy);
    }
}

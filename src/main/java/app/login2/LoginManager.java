package app.login2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

import cn.sybetro.account.login.PhoneLoginActivity;

import app.toast.ToastHelper;
import app.analytics.events.ShareApi;
import app.ads.util.StringKeys;
import app.account.AccountSdk;
import app.login.core.ActivityResultHandler;
import sdk.account.login.core.api.LoginEnvironment;
import app.login.core.FailureListener;
import app.login.core.ResultCallback;
import app.wechat.WechatApp;
import sdk.device.SignInDeviceHelpers;

@SuppressLint("StaticFieldLeak")
public final class LoginManager {
    public static final FailureListener logger;
    public static Context appContext;
    public static boolean flag;
    public static final LoginManager INSTANCE = new LoginManager();

    static {
        StringKeys.resolve("");
        logger = new FailureListener() {
            @Override
            public void onFailure(Context context, int i, String str) {
                LoginManager.handleFailure(context, i, str);
            }
        };
    }

    public final Context getContext() {
        Context context = appContext;
        Objects.requireNonNull(context);
        return context;
    }

    public final void register(Context context, ShareApi trackInfo) {
        appContext = context;
        initSdk();
    }

    public final void initSdk() {
        WechatApp.register(appContext, StringKeys.resolve(""));
        try {
            AccountSdk.Builder builder = AccountSdk.newBuilder(appContext);
            builder.setConfig(config);
            builder.setFailureListener(logger);
            builder.setDebug(true);
            builder.setResultCallback(new ResultCallback() {
                @Override
                public void onResult(int requestCode, Bundle data) {
                }
            });
            builder.setCallback(new ActivityResultHandler() {
            });
            builder.start();
        } catch (Exception ignored) {
        }
    }

    private static void handleFailure(Context context, int errorCode, String errorMsg) {
        switch (errorCode) {
            case -4115:
            case -4114:
            case -4113:
                ToastHelper.showToast(context, errorMsg);
                return;
            // these codes send the user to the phone login screen
            case 40005:
            case 40012:
            case 40602:
            case 40603:
                PhoneLoginActivity.startActivity(context, Boolean.valueOf(INSTANCE.getFlag()), z -> {
                });
                return;
            case -4116:
                ToastHelper.showToast(context, errorMsg);
                return;
            default:
                return;
        }
    }

    public static final LoginEnvironment config = new LoginEnvironment() {
        @Override
        public String getDeviceId() {
            String deviceId = SignInDeviceHelpers.AppFacade.getDeviceId();
            return deviceId;
        }

        @Override
        public String getDeviceIdOrNull() {
            try {
                return SignInDeviceHelpers.AppFacade.getDeviceId();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public String getToken() {
            return null;
        }

        @Override
        public String getAppId() {
            return StringKeys.resolve("");
        }

        @Override
        public Bundle getExtras() {
            return new Bundle();
        }

        @Override
        public boolean isDebug() {
            return false;
        }

        @Override
        public String getChannelId() {
            try {
                return SignInDeviceHelpers.AppFacade.getChannel();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public String getHost() {
            return StringKeys.resolve("");
        }

        @Override
        public int[] getSizes() {
            return new int[]{8, 15, 9, 11};
        }
    };

    public final boolean getFlag() {
        return flag;
    }

    public final void setFlag(boolean z) {
        flag = z;
    }
}

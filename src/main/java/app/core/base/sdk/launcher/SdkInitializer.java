package app.core.base.sdk.launcher;

import android.app.Application;
import android.content.Context;

import androidx.annotation.ColorRes;

import cn.sybetro.account.login.PhoneLoginActivity;

import com.bxxjandroid.cameraaccts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lang.CallbackResult;
import app.ads.util.StringKeys;
import config.flags.FeatureFlags;
import app.cache5.CountProvider;
import app.cache5.SdkConfig;
import app.cache5.SdkManager;
import feature.album.AlbumPortraitFragment;
import app.account.cache.sync.SessionHelper;
import app.sdk.device.AppFacade;

public final class SdkInitializer {

    public static final SdkInitializer INSTANCE = new SdkInitializer();

    public final void init() {
        Application application = AppFacade.getApplication();
        SdkManager.configs.register(new SdkConfig() {
            @Override
            public String getAppId() {
                return StringKeys.decode("");
            }

            @Override
            public String getPublicKey() {
                return StringKeys.decode("");
            }

            @Override
            public String getPrivateKey() {
                return StringKeys.decode("");
            }

            @Override
            public String getDomain() {
                return StringKeys.decode("");
            }

            @Override
            public String getAppName() {
                return StringKeys.decode("");
            }

            @Override
            public String getChannelId() {
                return StringKeys.decode("");
            }

            @Override
            public String getBrand() {
                return StringKeys.decode("");
            }

            @Override
            public String getVersion() {
                return AppFacade.getVersionName();
            }

            @Override
            public String getRegion() {
                return StringKeys.decode("");
            }

            @Override
            public String getSource() {
                return StringKeys.decode("");
            }

            @Override
            public String getAccessToken() {
                return StringKeys.decode("");
            }

            @Override
            public boolean isDebugEnabled() {
                return FeatureFlags.isDebugBuild();
            }

            @Override
            public boolean isTestMode() {
                return SessionHelper.getSession(application) != null;
            }

            @Override
            public String getBaseUrl() {
                return StringKeys.decode("");
            }

            @Override
            public boolean isPermissionGranted() {
                return AlbumPortraitFragment.Companion.checkPermission(application) == AlbumPortraitFragment.PermissionState.GRANTED;
            }

            @Override
            public String getFlavor() {
                return StringKeys.decode("");
            }

            @Override
            public boolean isSessionInvalid() {
                return isTestMode()
                        && !SessionHelper.getSession(AppFacade.getContext()).isExpired();
            }

            @Override
            public String getLocale() {
                return StringKeys.decode("");
            }

            @Override
            public CountProvider getCountProvider() {
                return SdkConfig.DefaultImpls.getCountProvider(this);
            }

            @Override
            public boolean isAutoLoginEnabled() {
                return SdkConfig.DefaultImpls.isAutoLoginEnabled(this);
            }

            @Override
            public boolean isGuestLoginEnabled() {
                return SdkConfig.DefaultImpls.isGuestLoginEnabled(this);
            }

            @Override
            public boolean isAgreementRequired() {
                return SdkConfig.DefaultImpls.isAgreementRequired(this);
            }

            @Override
            @ColorRes
            public Integer getThemeColorRes() {
                return SdkConfig.DefaultImpls.getThemeColorRes(this);
            }

            @Override
            public void startLogin(Context context, String scene, Function0<Unit> callback) {
                PhoneLoginActivity.startActivity(
                        context,
                        AlbumPortraitFragment.Companion.isLoggedIn(context),
                        // Runs with the result reported by the login screen
                        loggedIn -> {
                            if (loggedIn) {
                                LoginSuccessHandler.INSTANCE.onLoginSuccess();
                            }
                        });
                if (callback != null) callback.invoke();
            }

            @Override
            public Integer getLoginIconRes() {
                return R.drawable.aoq;
            }

            @Override
            public String getLogoUrl() {
                return StringKeys.decode("");
            }
        });
    }
}

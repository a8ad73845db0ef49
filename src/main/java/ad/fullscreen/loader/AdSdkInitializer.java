package ad.fullscreen.loader;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.fullscreen.loader.init.AdSdkInitCallbacks;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

import ad.fullscreen.loader.sdk.base.AbstractSdkInitializer;
import app.ads.util.StringKeys;
import app.util2.AppNameProvider;
import app.util2.ThreadGuard;
import lib.common.checks.Preconditions;

public final class AdSdkInitializer extends AbstractSdkInitializer {

    public static final AdSdkInitializer INSTANCE;

    static {
        StringKeys.key("");
        INSTANCE = new AdSdkInitializer();
    }

    @Override
    public void initialize(Application app) {
        Preconditions.checkNotNull(app, StringKeys.key(""));
        String appId = ScaleSetting.INSTANCE.getAppId();
        DefaultAdLoader.INSTANCE.apply();
        FallbackState.INSTANCE.apply();
        DefaultAdConfig.INSTANCE.apply();
        FlagSetting.INSTANCE.apply();
        String appName = AppNameProvider.getAppName();
        if (!ThreadGuard.isMainThread()) {
            throw new IllegalStateException(Preconditions.format(StringKeys.key(""), Thread.currentThread()));
        }
        TTAdSdk.init(app,
                new TTAdConfig.Builder()
                        .appId(appId)
                        .appName(appName)
                        .debug(false)
                        .useMediation(true)
                        .supportMultiProcess(false)
                        .directDownloadNetworkType(4, 2, 3, 5, 6, 1)
                        .useTextureView(true)
                        .allowShowNotify(true)
                        .setMediationConfig(new MediationConfig.Builder().build())
                        .themeStatus(0)
                        .titleBarTheme(0)
                        .customController(
                                new TTCustomController() {

                                    @Override
                                    public boolean isCanUseLocation() {
                                        return false;
                                    }

                                    @Override
                                    public IMediationPrivacyConfig getMediationPrivacyConfig() {
                                        return super.getMediationPrivacyConfig();
                                    }
                                }
                        )
                        .build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int i, String s) {
                ThreadGuard.runOnMainThread(() -> AdSdkInitCallbacks.INSTANCE.notifyFailure(i, s));
            }

            @Override
            public void success() {
                ThreadGuard.runOnMainThread(AdSdkInitCallbacks.INSTANCE::notifySuccess);
            }
        });
    }
}

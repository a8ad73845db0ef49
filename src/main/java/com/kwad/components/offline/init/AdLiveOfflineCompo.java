package com.kwad.components.offline.init;

import android.content.Context;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.components.offline.api.InitCallBack;
import com.kwad.components.offline.api.adLive.IAdLiveOfflineCompo;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.core.config.AdConfigDefaults;
import com.kwad.sdk.core.config.ConfigManager;

import app.ads.util.StringKeys;

public final class AdLiveOfflineCompo extends com.kwad.components.core.offline.init.BaseOfflineCompo {

    @InvokeBy(
            invokerClass = com.kwad.components.core.offline.init.OfflineCompoInitInvoker.class,
            methodId = "initOC"
    )
    public static void initialize(final Context context) {
        getInstance().init(context);
    }

    public static AdLiveOfflineCompo getInstance() {
        return SingletonHolder.get();
    }

    private void initCompo(final Context context, IAdLiveOfflineCompo compo) {
        compo.init(context, new AdLiveCompoInitConfig(),
                new InitCallBack() {
                    @Override
                    public final void onSuccess(boolean result) {
                        // Expose the loaded compo to the rest of the SDK before reporting success.
                        ComponentRegistry.register(
                                com.kwad.components.core.offline.api.adlive.AdLiveComponent.class,
                                new AdLiveComponentImpl(compo));
                        AdLiveOfflineCompo.this.notifyInitSuccess();
                    }
                });
    }

    @Override
    public final void onCompoLoaded(Context context, boolean flag, IOfflineCompo iOfflineCompo) {
        initCompo(context, (IAdLiveOfflineCompo) iOfflineCompo);
    }

    @Override
    public final String getTag() {
        return StringKeys.decode("");
    }

    @Override
    public final boolean isEnabled() {
        return ConfigManager.getBoolean(AdConfigDefaults.AD_LIVE_ENABLED).booleanValue();
    }

    @Override
    public final int getLoadType() {
        return 2;
    }

    @Override
    public final String getPluginName() {
        return StringKeys.decode("");
    }

    @Override
    public final String getPluginVersion() {
        return StringKeys.decode("");
    }

    @Override
    public final String getPluginUrl() {
        return StringKeys.decode("");
    }

    @Override
    public final String getPluginMd5() {
        return StringKeys.decode("");
    }

    @Override
    public final String getPluginEntry() {
        return StringKeys.decode("");
    }

    @Override
    public final String getPluginId() {
        return StringKeys.decode("");
    }

    public static final class SingletonHolder {
        public static final AdLiveOfflineCompo instance = new AdLiveOfflineCompo();

        public static AdLiveOfflineCompo get() {
            return instance;
        }
    }
}

package app.analytics.events;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bramerel.edit.free.CameraApp;

import app.ads.util.StringKeys;
import app.cache.image.AppPreferences;
import app.cache.image.StorageVolumes;
import app.core.base.base.ModeHolder;
import app.core.startup.main.app2.TextLinkHelper;
import lib.callbacks.base.BundleDefaults;
import app.sdk.device.AppFacade;
import core.service.common.common.BundleReporter;

/**
 * Singleton that adds shared parameters to analytics event bundles.
 */
public class ShareSettings implements BundleReporter {

    public static final ShareSettings INSTANCE = new ShareSettings();

    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Adds event context to the provided bundle before it is logged.
     */
    @Override
    public void fillBundle(Bundle bundle) {
        Context context = CameraApp.getGlobalContext();
        addContextData(CameraApp.getGlobalContext(), bundle);

        addExtras(CameraApp.getGlobalContext(), bundle);

        boolean econApp = TextLinkHelper.hasTextLinks(context);
        bundle.putBoolean(StringKeys.key(""), !econApp);
        boolean isTestMode = AppFacade.isTestMode();
        bundle.putBoolean(StringKeys.key(""), isTestMode);

        if (!TextUtils.isEmpty(StorageVolumes.primaryPath)) {
            bundle.putBoolean(StringKeys.key(""),
                    AppPreferences.getInstance().isRated());
        }

        bundle.putBoolean(StringKeys.key(""),
                AppPreferences.getInstance().isNotified());
        bundle.putInt(StringKeys.key(""),
                ModeHolder.mode.getValue());

        BundleDefaults.addDefaults(bundle);
    }

    public final void addContextData(Context context, Bundle bundle) {
        BundleDefaults.addDefaults(bundle);
    }

    public final void addExtras(Context context, Bundle bundle) {
    }

}

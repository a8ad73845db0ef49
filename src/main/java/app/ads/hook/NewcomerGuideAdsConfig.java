/*
 * Reads newcomer-guide ad settings by key from the newcomer_guide_ads_config.prop store via
 * AppFacade, as strings or longs.
 */
package app.ads.hook;

import com.google.common.base.Strings;

import app.sdk.device.AppFacade;

import kotlin.text.StringsKt;

public final class NewcomerGuideAdsConfig {
    public static final NewcomerGuideAdsConfig INSTANCE = new NewcomerGuideAdsConfig();

    public final String getStringConfig(String key) {
        // An empty value becomes null, as does a missing one.
        return Strings.emptyToNull(AppFacade.getConfig("newcomer_guide_ads_config.prop", key, null));
    }

    public final Long getLongConfig(String key) {
        String data = AppFacade.getConfig("newcomer_guide_ads_config.prop", key, null);
        // Non-numeric text yields null rather than throwing.
        return data != null ? StringsKt.toLongOrNull(data) : null;
    }
}

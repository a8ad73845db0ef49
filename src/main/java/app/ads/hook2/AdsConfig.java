/*
 * Reads ad settings by key from one config file, giving null when a key is missing or unusable.
 */
package app.ads.hook2;

import com.google.common.base.Strings;

import app.sdk.device.AppFacade;
import kotlin.text.StringsKt;

final public class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();

    public final Long getLong(String key) {
        String value = AppFacade.getConfig("newcomer_guide_ads_config.prop", key, null);
        if (value != null) {
            // A value that does not parse as a long, such as "12a", gives null instead of
            // throwing.
            return StringsKt.toLongOrNull(value);
        }
        return null;
    }

    public final String getString(String key){
        return Strings.emptyToNull(AppFacade.getConfig("newcomer_guide_ads_config.prop", key, null));
    }
}

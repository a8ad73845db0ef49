package app.face.core.feature.config;

import app.ads.util.StringKeys;
import config.flags.FeatureFlags;

/** Settings of the face features. */
public final class Settings {
    private Settings() {
    }

    /** The pause (ms) before a finished progress is reported; 500 unless configured. */
    public static long getFinishDelay() {
        return FeatureFlags.getLong(StringKeys.decode(""), 500L);
    }
}

package app.shared.core.module.data;

import java.util.Arrays;
import java.util.List;

import app.ads.util.StringKeys;
import config.flags.FeatureFlags;

/** The border page's settings: the style types each mode asks for; the poll delays, the wait times and the detail switch
 * come from the app's remote settings (their defaults are chosen, not known). */
public final class RemoteConfig {
    private RemoteConfig() {
    }

    /** The style types of the modes (the option lists of BorderSelectFragment: 101-103, 111-113, 301-302). */
    public static List<Integer> getPrimaryTypes() {
        return Arrays.asList(101, 102, 103);
    }

    public static List<Integer> getSecondaryTypes() {
        return Arrays.asList(111, 112, 113);
    }

    public static List<Integer> getTertiaryTypes() {
        return Arrays.asList(301, 302);
    }

    /** Seconds before the result of an upload is fetched, by mode. */
    public static int getPrimaryPollDelay() {
        return FeatureFlags.getInt(StringKeys.decode(""), 3);
    }

    public static int getSecondaryPollDelay() {
        return FeatureFlags.getInt(StringKeys.decode(""), 3);
    }

    public static int getTertiaryPollDelay() {
        return FeatureFlags.getInt(StringKeys.decode(""), 3);
    }

    public static int getFourthPollDelay() {
        return FeatureFlags.getInt(StringKeys.decode(""), 3);
    }

    public static int getFifthPollDelay() {
        return FeatureFlags.getInt(StringKeys.decode(""), 3);
    }

    /** Seconds the scanning preview stays at least. */
    public static long getTimeoutSeconds() {
        return FeatureFlags.getLong(StringKeys.decode(""), 3L);
    }

    /** Seconds the saving overlay stays at least. */
    public static long getMinLoadingSeconds() {
        return FeatureFlags.getLong(StringKeys.decode(""), 1L);
    }

    /** Whether the result's detail panel (rating and scores) is shown. */
    public static boolean isDetailEnabled() {
        return FeatureFlags.getBoolean(StringKeys.decode(""), true);
    }

    /** The tracking status of the chosen style: the mode and the cell's position. */
    public static String statusOf(String mode, int position) {
        return mode + "_" + position;
    }
}

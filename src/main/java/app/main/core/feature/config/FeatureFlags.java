package app.main.core.feature.config;

import app.sdk.device.AppFacade;

/** Settings of the image search: the search category of a mode and the wait before the result page. */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    /** The category searched in the given mode (config "search_category_<mode>"); empty when none. */
    public static String getCategory(int mode) {
        String v = AppFacade.getConfig("search_category_" + mode, "");
        return v == null ? "" : v;
    }

    /** Milliseconds to wait before the result page opens (config "search_result_delay_ms"). */
    public static long getTimeoutMs() {
        String v = AppFacade.getConfig("search_result_delay_ms", "1500");
        try {
            return Long.parseLong(v.trim());
        } catch (RuntimeException e) {
            return 1500L;
        }
    }

    /** Free edits a user without VIP gets (config "edit_free_count"); 0 when none. */
    public static int getMaxCount() {
        try {
            return Integer.parseInt(AppFacade.getConfig("edit_free_count", "0").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Whether the editor shows its VIP entry (config "edit_vip_entry"). */
    public static boolean isEntryEnabled() {
        return Boolean.parseBoolean(AppFacade.getConfig("edit_vip_entry", "false"));
    }
}

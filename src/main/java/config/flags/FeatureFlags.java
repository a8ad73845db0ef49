package config.flags;

import app.ads.util.StringKeys;
import app.broadcast.AppStorage;

/**
 * Switches and values of the app that the remote configuration (AppStorage) may set. Each one reads
 * its key, falling back to its default when the configuration holds no value for it. A switch is on
 * for the values "1" and "true".
 */
public final class FeatureFlags {
    /** Named switches of the app. */
    public enum Flag {
        AD_SWITCH("ad_switch", true);

        public final String key;
        public final boolean defaultValue;

        Flag(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }

    public static final FeatureFlags instance = new FeatureFlags();

    private FeatureFlags() {
    }

    public static boolean isEnabled(Flag flag) {
        return getBoolean(flag.key, flag.defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        String value = AppStorage.getText(key, null);
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        value = value.trim();
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public static int getInt(String key, int defaultValue) {
        return AppStorage.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return AppStorage.getLong(key, defaultValue);
    }

    public static String getString(String key) {
        String value = AppStorage.getText(key, "");
        return value == null ? "" : value;
    }

    /** Seconds between two pages of the home banner carousel. */
    public static long getAutoPlaySeconds() {
        return getLong("auto_play_seconds", 3);
    }

    /** Whether native ads may be put among the picker's photos (on by default: a chosen default, not known). */
    public static boolean getENABLE_NATIVE_ADS() {
        return getBoolean("enable_native_ads", true);
    }

    public static boolean isActive() {
        return getBoolean("active", false);
    }

    public static boolean isAvailable() {
        return getBoolean("available", true);
    }

    public static boolean isBackNavigationDisabled() {
        return getBoolean("back_navigation_disabled", false);
    }

    public static boolean isBlocked() {
        return getBoolean("blocked", false);
    }

    public static boolean isCompatModeActive() {
        return getBoolean("compat_mode_active", false);
    }

    public static boolean isCrashReportingEnabled() {
        return getBoolean("crash_reporting_enabled", false);
    }

    public static boolean isDarkMode() {
        return getBoolean("dark_mode", false);
    }

    public static boolean isDarkTheme() {
        return getBoolean("dark_theme", false);
    }

    public static boolean isDebugBuild() {
        return getBoolean("debug_build", false);
    }

    public static boolean isDisabledByDefault() {
        return getBoolean("disabled_by_default", false);
    }

    public static boolean isEnabled() {
        return getBoolean("enabled", false);
    }

    public static boolean isEnabledByDefault() {
        return getBoolean("enabled_by_default", true);
    }

    public static boolean isFeedNewTagEnabled() {
        return getBoolean("feed_new_tag_enabled", false);
    }

    public static boolean isHighlightEnabled() {
        return getBoolean("highlight_enabled", false);
    }

    public static boolean isLabelVariant() {
        return getBoolean("label_variant", false);
    }

    public static boolean isLightTheme() {
        return getBoolean("light_theme", true);
    }

    public static boolean isNightMode() {
        return getBoolean("night_mode", false);
    }

    public static boolean isPagedEnabled() {
        return getBoolean("paged_enabled", false);
    }

    public static boolean isRedactionEnabled() {
        return getBoolean("redaction_enabled", false);
    }

    public static boolean isRestricted() {
        return getBoolean("restricted", false);
    }

    public static boolean isSharingEnabled() {
        return getBoolean("sharing_enabled", false);
    }

    public static boolean isSplashAdEnabled() {
        return getBoolean("splash_ad_enabled", false);
    }

    public static boolean isStaticWallpaperEnabled() {
        return getBoolean("static_wallpaper_enabled", false);
    }

    public static boolean isStrictModeOff() {
        return getBoolean("strict_mode_off", true);
    }

    public static boolean isTestMode() {
        return getBoolean("test_mode", false);
    }

    public static boolean isTipEnabled() {
        return getBoolean("tip_enabled", false);
    }

    public static boolean isTodoEnabled() {
        return getBoolean("todo_enabled", false);
    }

    public static boolean isUnlockRequired() {
        return getBoolean("unlock_required", false);
    }

    public static boolean getShowAds() {
        return getBoolean("show_ads", false);
    }

    public static boolean getStatusBarStyle() {
        return getBoolean("status_bar_style", false);
    }

    public static int getCacheHours() {
        return getInt("cache_hours", 24);
    }

    public static int getDefaultPageSize() {
        return getInt("default_page_size", 20);
    }

    public static int getPageSize() {
        return getInt("page_size", 20);
    }

    public static int getDelaySeconds() {
        return getInt("delay_seconds", 3);
    }

    public static int getLogLevel() {
        return getInt("log_level", 1);
    }

    public static int getIntervalDays() {
        return getInt("interval_days", 1);
    }

    public static int getMaxCount() {
        return getInt("max_count", 3);
    }

    public static int getThreadCount() {
        return getInt("thread_count", 5);
    }

    public static int getCacheHours(int defaultHours) {
        return getInt("cache_hours", defaultHours);
    }

    public static long getMinDelayMs() {
        return getLong("min_delay_ms", 0L);
    }

    public static String getAdUrl() {
        return getString("ad_url");
    }

    public static String getDownloadUrl() {
        return getString("download_url");
    }

    public static String getEmotionGroupIds() {
        return getString("emotion_group_ids");
    }

    public static String getFeedbackUrl() {
        return getString(StringKeys.decode(""));
    }

    public static String getRawValue() {
        return getString("raw_value");
    }

    public static String getTodoTitle() {
        return getString("todo_title");
    }

    public static String getVideoUrl() {
        return getString("video_url");
    }

    /** The labels of the app's launcher shortcuts (comma separated in the configuration), at least one. */
    public static String[] getShortcutLabels() {
        String value = getString("shortcut_labels");
        String[] labels = value.isEmpty() ? new String[0] : value.split(",");
        if (labels.length == 0) {
            return new String[]{""};
        }
        return labels;
    }
}

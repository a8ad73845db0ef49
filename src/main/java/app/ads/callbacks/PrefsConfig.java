package app.ads.callbacks;

import app.sdk.device.AppFacade;

/**
 * Numbers of the reward/gift pages read from the app's remote configuration; a missing or bad
 * value gives the default.
 */
public final class PrefsConfig {

    private PrefsConfig() {
    }

    static int readInt(String key, int def) {
        String v = AppFacade.getConfig(key, null);
        if (v == null) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean readBoolean(String key, boolean def) {
        String v = AppFacade.getConfig(key, null);
        if (v == null) return def;
        return "1".equals(v.trim()) || "true".equalsIgnoreCase(v.trim());
    }

    public static int readSlotCount() { return readInt("gift_slot_count", 1); }
    public static int readMaxItems() { return readInt("gift_max_items", 1); }
    public static int readTimeoutCount() { return readInt("gift_timeout_count", 1); }
    public static int readMaxRows() { return readInt("gift_max_rows", 1); }
    public static int readMaxBanners() { return readInt("gift_max_banners", 1); }
    public static int readBonusCount() { return readInt("gift_bonus_count", 1); }
    public static int readDelaySeconds() { return readInt("result_delay_seconds", 3); }
    public static boolean isCompactMode() { return readBoolean("gift_compact_mode", false); }
    public static boolean isDebugMode() { return readBoolean("gift_debug_mode", false); }
    public static int readOffset() { return readInt("media_offset", 1); }
    public static int readSpacing() { return readInt("media_spacing", 1); }
    public static int readPadding() { return readInt("media_padding", 1); }
    public static int readAlpha() { return readInt("media_alpha", 1); }
    public static int readWeight() { return readInt("media_weight", 1); }
    public static int readModeDefault() { return readInt("media_mode_default", 1); }
    public static int readDensity() { return readInt("media_density", 1); }
    public static int readScale() { return readInt("media_scale", 1); }
    public static int readMargin() { return readInt("media_margin", 1); }
    public static int readRadius() { return readInt("media_radius", 1); }
    public static int readSpecialMode() { return readInt("type_mode_special", 1); }
    public static int readNormalMode() { return readInt("type_mode_normal", 0); }
}

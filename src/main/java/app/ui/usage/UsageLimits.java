package app.ui.usage;

import android.content.Context;

import app.cache.dialog2.SessionUtils;
import app.ads.util.StringKeys;
import app.broadcast.AppStorage;
import app.sdk.device.AppFacade;

public class UsageLimits {

    // SharedPreferences 文件名
    public static final String PREFS_NAME = StringKeys.lookup("");

    // 累计使用时长
    public static final String KEY_ACCUMULATED = StringKeys.lookup("");

    // 当前时间窗口起点
    public static final String KEY_BLOCK_START = StringKeys.lookup("");

    // 返回值未使用
    static {
        StringKeys.lookup("");
        StringKeys.lookup("");
        StringKeys.lookup("");
        StringKeys.lookup("");
    }

    // 上次使用时间
    public static final String KEY_LAST_USE = StringKeys.lookup("");

    // 每日已使用时长
    public static final String KEY_DAILY_USED = StringKeys.lookup("");

    // 返回值未使用
    static {
        StringKeys.lookup("");
    }

    // 限制窗口时长（小时）
    public static final String CONFIG_NAME = StringKeys.lookup("");
    public static final String KEY_HOURS = StringKeys.lookup("");

    // 每日上限时长（小时）
    public static final String KEY_DAILY_LIMIT = StringKeys.lookup("");

    // 限制开关（1=开启限制逻辑，0=关闭）
    public static final String KEY_ENABLED = StringKeys.lookup("");

    // 返回值未使用
    static {
        StringKeys.lookup("");
        StringKeys.lookup("");
        StringKeys.lookup("");
        StringKeys.lookup("");
    }

    public static long getBlockStart() {
        return AppFacade.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(KEY_BLOCK_START, 0L);
    }

    public static void setBlockStart(long time) {
        AppFacade.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putLong(KEY_BLOCK_START, time).apply();
    }

    public static long getDailyUsed() {
        return AppFacade.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(KEY_DAILY_USED, 0L);
    }

    public static void setDailyUsed(long millis) {
        AppFacade.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putLong(KEY_DAILY_USED, millis).apply();
    }

    public static long getLastUseTime() {
        return AppFacade.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(KEY_LAST_USE, 0L);
    }

    public static void setLastUseTime(long time) {
        AppFacade.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putLong(KEY_LAST_USE, time).apply();
    }

    public static long getWindowMillis() {
        int hours = AppStorage.getIntOr(CONFIG_NAME, KEY_HOURS, 2);
        if (hours <= 0) hours = 2;
        return hours * 60L * 60L * 1000L;
    }

    public static long getDailyLimitMillis() {
        int hours = AppStorage.getIntOr(CONFIG_NAME, KEY_DAILY_LIMIT, 24);
        if (hours <= 0) hours = 24;
        return hours * 60L * 60L * 1000L;
    }

    public static int getDailyLimitHours() {
        int hours = AppStorage.getIntOr(CONFIG_NAME, KEY_DAILY_LIMIT, 24);
        if (hours <= 0) hours = 24;
        return hours;
    }

    /**
     * 限制开关总开关
     *
     * @return true=启用限制逻辑，false=关闭限制逻辑
     */
    public static boolean isEnabledByConfig() {
        if (!AppFacade.isTestMode()) return false;
        int v = AppStorage.getIntOr(CONFIG_NAME, KEY_ENABLED, 1);
        if (v < 0 || v > 1) v = 1;
        return v == 1;
    }

    /**
     * 获取累计使用时长（毫秒）
     *
     * @return 累计使用时长
     */
    public static long getAccumulatedTime() {
        return AppFacade.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(KEY_ACCUMULATED, 0L);
    }

    /**
     * 设置累计使用时长
     *
     * @param millis 累计使用时长（毫秒）
     */
    public static void setAccumulatedTime(long millis) {
        AppFacade.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putLong(KEY_ACCUMULATED, millis).apply();
    }

    /**
     * 当前是否处于限制窗口内
     *
     * @return true=处于限制窗口内，false=窗口外
     */
    public static boolean isInLimitWindow() {
        long elapsed = AppFacade.getElapsedHours();
        if (elapsed >= 26) return false;
        if (elapsed == 0) return false;
        return elapsed < AppFacade.getVersionCode2();
    }

    /**
     * 是否需要限制使用
     *
     * @return true=启用限制且不在限制窗口内
     */
    public static boolean shouldLimit() {
        if (SessionUtils.isAdHidden()) return false; // 总开关关闭
        return isEnabledByConfig() && !isInLimitWindow();
    }

    // ------- 时间格式化 -------

    public static String formatHours(long millis) {
        return String.valueOf(millis / 3600000);
    }

    public static String formatMinutes(long millis) {
        int minutes = (int) ((millis % 3600000) / 60000);
        if (minutes < 10) {
            return StringKeys.lookup("") + minutes;
        } else {
            return String.valueOf(minutes);
        }
    }

    public static String formatSeconds(long millis) {
        int seconds = (int) ((millis % 3600000) % 60000) / 1000;
        if (seconds < 10) {
            return StringKeys.lookup("") + seconds;
        } else {
            return String.valueOf(seconds);
        }
    }
}

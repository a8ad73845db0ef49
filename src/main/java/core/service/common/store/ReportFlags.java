package core.service.common.store;

/** Whether the start report is sent. */
public final class ReportFlags {
    public static final String KEY_ENABLED = "start_report_enabled";

    private ReportFlags() {
    }

    public static boolean isEnabled() {
        return Prefs.getBoolean(KEY_ENABLED, true);
    }

    public static void setEnabled(boolean enabled) {
        Prefs.putBoolean(KEY_ENABLED, enabled);
    }
}

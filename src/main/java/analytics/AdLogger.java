package analytics;

public class AdLogger {

    public static long recordIndex(final int idx) {
        return AppConfig.valueAt(idx);
    }

    public static long logConfig(AppConfig entry) {
        try {
            recordIndex(entry.ordinal());
        } catch (Exception e) {
        }
        return entry.getValue();
    }
}

package analytics;

/** The ad log's config entries, each with its value; AdLogger reads them by position. */
public enum AppConfig {
    ;

    public final long value;

    AppConfig(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public static long valueAt(int idx) {
        return values()[idx].value;
    }
}

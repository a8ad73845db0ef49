package app.log;

/** The logging settings: the level an appender starts with (1 = verbose, 2, 4, 8, 16 = error, 32). */
public final class LogConfig {
    public static int defaultLevel = 1;

    private LogConfig() {
    }
}

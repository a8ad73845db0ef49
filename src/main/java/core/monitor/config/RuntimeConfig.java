package core.monitor.config;

/** The runtime mode that start reports carry when extra info is on. */
public final class RuntimeConfig {
    private static volatile int mode;

    private RuntimeConfig() {
    }

    public static int getMode() {
        return mode;
    }

    public static void setMode(int value) {
        mode = value;
    }
}

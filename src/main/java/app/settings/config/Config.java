package app.settings.config;

/**
 * Written from its callers.
 */
public class Config {

    public static final Config INSTANCE = new Config();

    public long getTimeoutMillis() {
        return 0L;
    }

    public String getPosition() {
        return null;
    }

    public String getCategory() {
        return null;
    }
}

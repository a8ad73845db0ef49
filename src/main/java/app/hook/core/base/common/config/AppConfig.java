package app.hook.core.base.common.config;

/**
 * Written from its callers.
 */
public class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();

    public Object readyChecker;

    public void setReadyChecker(Object readyChecker) {
        this.readyChecker = readyChecker;
    }
}

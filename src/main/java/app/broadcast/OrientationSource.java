package app.broadcast;

import java.io.InputStream;

/**
 * The current broadcast source of the remote config: its mode, whether it is enabled and the page it
 * points to. AppStorage is the config storage, joined to app.broadcast.AppStorage.
 */
public class OrientationSource {
    /** The mode of a source: TARGET marks a source aimed at this install. */
    public enum Mode {
        DEFAULT,
        TARGET
    }

    public Mode mode = Mode.DEFAULT;
    public boolean enabled;
    public String pageUrl;

    public Mode getMode() {
        return mode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    /** The config storage: values by file and key, and the bundled config files. */
    public static final class AppStorage {
        public static final AppStorage INSTANCE = new AppStorage();
        public static final AppStorage instance = INSTANCE;
        public static final AppStorage reader = INSTANCE;

        private AppStorage() {
        }

        public String getString(String file, String key, String defaultValue) {
            return app.broadcast.AppStorage.INSTANCE.getTextOr(file, key, defaultValue);
        }

        public int getInt(String file, String key, int defaultValue) {
            return app.broadcast.AppStorage.INSTANCE.getIntOr(file, key, defaultValue);
        }

        public long getLong(String key, long defaultValue) {
            return app.broadcast.AppStorage.INSTANCE.getLong(key, defaultValue);
        }

        public InputStream open(String path) {
            return app.broadcast.AppStorage.INSTANCE.openStream(path);
        }

        public InputStream readStream(String path) {
            return open(path);
        }
    }
}

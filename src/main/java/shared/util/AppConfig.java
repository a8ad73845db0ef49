package shared.util;

/** Holders shared by the app's callbacks. */
public final class AppConfig {
    private AppConfig() {
    }

    /** A value set inside a callback and read after it. */
    public static final class ValueHolder<T> {
        public T value;
    }
}

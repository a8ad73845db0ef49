package lang;

/**
 * A value made the first time it is asked for, then kept.
 */
public interface Lazy<T> {
    T getValue();

    boolean isInitialized();
}

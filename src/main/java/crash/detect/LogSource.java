package crash.detect;

/**
 * Written from its callers.
 */
public interface LogSource {
    java.util.List<String> getLines();
}

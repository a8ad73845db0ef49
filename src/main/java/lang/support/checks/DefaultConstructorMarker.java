package lang.support.checks;

/**
 * Written from its callers.
 */
public class DefaultConstructorMarker {
}

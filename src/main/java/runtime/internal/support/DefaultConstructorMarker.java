package runtime.internal.support;

/**
 * Written from its callers.
 */
public class DefaultConstructorMarker {
}

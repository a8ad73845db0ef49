package runtime.support.internal;

/**
 * Written from its callers.
 */
public class ConstructorMarker {
}

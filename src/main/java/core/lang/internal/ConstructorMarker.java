package core.lang.internal;

/**
 * Written from its callers.
 */
public class ConstructorMarker {
}

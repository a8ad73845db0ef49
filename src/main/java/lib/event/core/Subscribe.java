package lib.event.core;

/**
 * Written from its callers.
 */
public @interface Subscribe {
}

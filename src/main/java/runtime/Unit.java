package runtime;

/**
 * Written from its callers.
 */
public class Unit {
}

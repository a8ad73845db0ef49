package app.core2;

/**
 * Written from its callers.
 */
public class Payload {
}

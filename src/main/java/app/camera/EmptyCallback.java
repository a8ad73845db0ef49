package app.camera;

/**
 * Written from its callers.
 */
public class EmptyCallback {
}

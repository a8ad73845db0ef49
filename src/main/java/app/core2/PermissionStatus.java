package app.core2;

/**
 * The outcome of a permission request.
 */
public enum PermissionStatus {
    GRANTED,
    DENIED
}

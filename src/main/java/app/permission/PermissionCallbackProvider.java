package app.permission;

/**
 * A permission callback the permission list dialog hands to the request helper.
 */
public abstract class PermissionCallbackProvider implements PermissionCallback {
}

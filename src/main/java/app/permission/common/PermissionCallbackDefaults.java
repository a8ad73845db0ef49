package app.permission.common;

import java.util.List;

/** Default behaviour of PermissionResultListener's callbacks, for implementations that call through to it. */
public final class PermissionCallbackDefaults {

    private PermissionCallbackDefaults() {
    }

    /** By default a denial needs nothing more. */
    public static void onDenied(PermissionResultListener logger, List<String> permissions, boolean never) {
    }
}

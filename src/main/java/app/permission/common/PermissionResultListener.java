package app.permission.common;

import java.util.List;

/** Result of a permission request made with RuntimePermissionRequest. */
public interface PermissionResultListener {
    /** never: some permission was denied with "don't ask again". */
    void onDenied(List<String> permissions, boolean never);

    /** all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);
}

package app.permission.manager;

import android.content.Context;

public class PermissionManager {
    public static volatile PermissionManager instance = null;

    public PermissionManager(Context context) {
    }

    public static PermissionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager(context);
                }
            }
        }

        return instance;
    }

    public String getName() {
        return null;
    }
}

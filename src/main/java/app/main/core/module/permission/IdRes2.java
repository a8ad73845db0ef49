package app.main.core.module.permission;

import com.bxxjandroid.cameraaccts.R;

/** The id resources of the permission screen. */
public final class IdRes2 {
    public static final int fragment_container = R.id.fragment_container;

    private IdRes2() {
    }
}

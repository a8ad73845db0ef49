package app.main.core.module.permission;

import com.bxxjandroid.cameraaccts.R;

/** The layout resources of the permission screen. */
public final class LayoutRes2 {
    public static final int activity_empty = R.layout.activity_empty;

    private LayoutRes2() {
    }
}

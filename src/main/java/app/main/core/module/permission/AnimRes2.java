package app.main.core.module.permission;

import com.bxxjandroid.cameraaccts.R;

/** The anim resources of the permission screen. */
public final class AnimRes2 {
    public static final int no_animation = R.anim.no_animation;
    public static final int slide_in_from_bottom = R.anim.slide_in_from_bottom;
    public static final int slide_out_to_bottom = R.anim.slide_out_to_bottom;

    private AnimRes2() {
    }
}

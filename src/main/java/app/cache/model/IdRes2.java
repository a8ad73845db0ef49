package app.cache.model;

import com.bxxjandroid.cameraaccts.R;

/** The drawables that these screens name. */
public final class IdRes2 {
    public static final int common_bac_gray_border = R.drawable.common_bac_gray_border;
    public static final int common_bac_selected_border = R.drawable.common_bac_selected_border;

    private IdRes2() {
    }
}

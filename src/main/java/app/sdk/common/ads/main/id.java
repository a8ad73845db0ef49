package app.sdk.common.ads.main;

import com.bxxjandroid.cameraaccts.R;

/** id resources of the success dialog. */
public final class id {
    public static final int action_cancel = R.id.action_cancel;
    public static final int mask_left = R.id.mask_left;
    public static final int mask_right = R.id.mask_right;
    public static final int progressWheel = R.id.progressWheel;
    public static final int success_frame = R.id.success_frame;
    public static final int success_tick = R.id.success_tick;
    public static final int tv_title = R.id.tv_title;

    private id() {
    }
}

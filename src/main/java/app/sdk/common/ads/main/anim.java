package app.sdk.common.ads.main;

import com.bxxjandroid.cameraaccts.R;

/** anim resources of the success dialog. */
public final class anim {
    public static final int success_bow_roate = R.anim.success_bow_roate;
    public static final int success_mask_layout = R.anim.success_mask_layout;

    private anim() {
    }
}

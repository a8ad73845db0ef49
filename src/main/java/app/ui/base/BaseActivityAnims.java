package app.ui.base;

import com.bxxjandroid.cameraaccts.R;

/** Animations of the base activity. */
public final class BaseActivityAnims {
    public static final int activity_out = R.anim.activity_out;

    private BaseActivityAnims() {
    }
}

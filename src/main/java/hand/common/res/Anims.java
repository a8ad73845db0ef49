package hand.common.res;

import com.bxxjandroid.cameraaccts.R;

/** Animation resource ids of the hand gesture guide. */
public final class Anims {
    public static final int float_view_fade_in = R.anim.float_view_fade_in;
    public static final int float_view_fade_out = R.anim.float_view_fade_out;

    private Anims() {
    }
}

package hand.common.res;

import com.bxxjandroid.cameraaccts.R;

/** Layout resource ids of the hand gesture guide. */
public final class Layouts {
    public static final int hand_gesture_guide_float_view = R.layout.hand_gesture_guide_float_view;

    private Layouts() {
    }
}

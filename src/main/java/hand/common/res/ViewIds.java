package hand.common.res;

import com.bxxjandroid.cameraaccts.R;

/** View ids of the hand gesture guide's layout. */
public final class ViewIds {
    public static final int im_hand_view = R.id.im_hand_view;
    public static final int iv_gesture_hand_bg = R.id.iv_gesture_hand_bg;
    public static final int iv_gesture_hand_bg2 = R.id.iv_gesture_hand_bg2;
    public static final int tv_title = R.id.tv_title;

    private ViewIds() {
    }
}

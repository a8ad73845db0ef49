package app.ads.callbacks;

import com.bxxjandroid.cameraaccts.R;

/** The face mask's drawables (NetworkInfoTable): the cut-out shape and the sign drawn over it. */
public final class FaceDrawables {
    public static final int select_face_shader = R.drawable.select_face_shader;
    public static final int unselect_face_sign = R.drawable.unselect_face_sign;

    private FaceDrawables() {
    }
}

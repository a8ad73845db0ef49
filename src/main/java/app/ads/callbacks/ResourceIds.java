package app.ads.callbacks;

import com.bxxjandroid.cameraaccts.R;

/** The animations the face dialogs play (ApplyUpdateTask). */
public final class ResourceIds {
    public static final int face_recognition = R.raw.face_recognition;

    private ResourceIds() {
    }
}

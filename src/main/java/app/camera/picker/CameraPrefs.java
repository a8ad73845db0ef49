package app.camera.picker;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;

public final class CameraPrefs {

    public static final String KEY_SHOW_CAMERA = StringKeys.decode("");
    public static final String PREFS_NAME = StringKeys.decode("");

    public static final CameraPrefs INSTANCE = new CameraPrefs();
    public static final CameraPrefs instance = INSTANCE;

    public static boolean cameraOn;

    static {
        // Makes sure PickerModule is initialized along with this class.
        PickerModule module = PickerModule.INSTANCE;
    }

    public final boolean isDefaultOn() {
        return false;
    }

    public final boolean isCameraOn() {
        return cameraOn;
    }

    public final void setCameraOn(boolean cameraOn) {
        CameraPrefs.cameraOn = cameraOn;
    }

    /** Whether the camera entry is on (see isCameraOn). */
    public final boolean isEnabled() {
        return isCameraOn();
    }

    /** Turns the camera entry off (see clearCameraOn). */
    public final void clear() {
        clearCameraOn();
    }

    public final void clearCameraOn() {
        CommonSharedPrefs.saveBoolean(PREFS_NAME, AppFacade.getContext(), KEY_SHOW_CAMERA, false);
        CameraPrefs.cameraOn = false;
    }

}

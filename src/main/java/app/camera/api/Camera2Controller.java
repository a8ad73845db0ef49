package app.camera.api;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.bramerel.edit.free.CameraApp;

/**
 * The camera of a device whose Camera2 support is above LEGACY: the camera's limits (zoom, hardware level) are read
 * from its Camera2 characteristics, the device is driven through the Camera interface as LegacyCamera drives it.
 * A camera that Camera2 does not list, or lists as LEGACY, throws CameraException so the factory takes LegacyCamera.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2Controller extends LegacyCamera {
    public final CameraCharacteristics characteristics;

    public Camera2Controller(int cameraId) throws CameraProxy.CameraException {
        super(checkSupported(cameraId));
        this.characteristics = characteristicsOf(cameraId);
    }

    public static CameraCharacteristics characteristicsOf(int cameraId) {
        try {
            CameraManager manager = (CameraManager) CameraApp.getGlobalContext().getSystemService(Context.CAMERA_SERVICE);
            for (String id : manager.getCameraIdList()) {
                if (id.equals(String.valueOf(cameraId))) {
                    return manager.getCameraCharacteristics(id);
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            return null;
        }
        return null;
    }

    public static int checkSupported(int cameraId) throws CameraProxy.CameraException {
        CameraCharacteristics found = characteristicsOf(cameraId);
        Integer level = found == null ? null : found.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level == null || level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            throw new CameraProxy.CameraException();
        }
        return cameraId;
    }

    @Override
    public float getMaxZoom() {
        Float max = characteristics == null ? null : characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        return max != null ? max : super.getMaxZoom();
    }
}

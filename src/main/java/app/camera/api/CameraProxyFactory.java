package app.camera.api;

import android.os.Build;

public class CameraProxyFactory {
    public static CameraProxy create(int cameraId) {
        CameraProxy result;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                result = new Camera2Controller(cameraId);
            } catch (CameraProxy.CameraException ex) {
                result = new LegacyCamera(cameraId);
            }
        } else {
            result = new LegacyCamera(cameraId);
        }

        return result;
    }
}

package app.camera.capture;

import android.graphics.Rect;
import android.hardware.Camera;

import java.util.Collections;

/**
 * The camera view's controller over the device camera (android.hardware.Camera): opens the back or
 * front camera, sizes and starts its preview on the view's texture, sets flash and focus, and takes
 * the picture.
 */
public class CameraController {

    public Camera camera;
    public final Camera.CameraInfo info = new Camera.CameraInfo();
    public int cameraId = -1;

    public CameraController() {
    }

    public app.camera.CameraViewCallback response;

    public CameraController(android.content.Context arg0, app.camera.EmptyCallback arg1, app.camera.CameraViewCallback arg2) {
        response = arg2;
    }

    /** Told when the camera has started or failed to start, and given the picture it takes. */
    public interface CameraStartCallback {
        default void onStarted() {
        }

        default void onFailed(Throwable error) {
        }

        default void onPictureTaken(byte[] jpeg) {
        }
    }

    public int getDegrees() {
        return camera == null ? 0 : info.orientation;
    }

    public boolean isFront() {
        return camera != null && info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void release() {
        if (camera != null) {
            camera.release();
            camera = null;
            cameraId = -1;
        }
    }

    public void setFlash(boolean arg0) {
        if (camera != null && camera.getParameters().getSupportedFlashModes() != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(arg0 ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    public void stop() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /** Opens the front or the back camera, closing the other one, and tells the view it is ready. */
    public void start(boolean arg0) {
        int facing = arg0 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                if (id != cameraId) {
                    release();
                    camera = Camera.open(id);
                    cameraId = id;
                }
                response.onOpened();
                return;
            }
        }
    }

    public void focus(int arg0, int arg1, android.graphics.Rect arg2, android.graphics.Rect arg3) {
        if (camera == null || arg3.width() == 0 || arg3.height() == 0) {
            return;
        }
        // the tap in the preview mapped to the camera's -1000..1000 area
        int x = (arg0 - arg3.left) * 2000 / arg3.width() - 1000;
        int y = (arg1 - arg3.top) * 2000 / arg3.height() - 1000;
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setScale(isFront() ? -1 : 1, 1);
        matrix.postRotate(isFront() ? (360 - info.orientation) % 360 : info.orientation);
        matrix.invert(matrix);
        float[] point = {x, y};
        matrix.mapPoints(point);
        x = Math.round(point[0]);
        y = Math.round(point[1]);
        Rect area = new Rect(Math.max(x - 100, -1000), Math.max(y - 100, -1000), Math.min(x + 100, 1000), Math.min(y + 100, 1000));
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getMaxNumFocusAreas() > 0) {
            parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
            camera.setParameters(parameters);
        }
        camera.autoFocus(null);
    }

    public void setPreviewSize(android.graphics.Point arg0, android.graphics.Point arg1) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(arg0.x, arg0.y);
            parameters.setPictureSize(arg1.x, arg1.y);
            camera.setParameters(parameters);
        }
    }

    /** Starts the preview. */
    public void open() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void pause() {
        stop();
    }

    public android.util.Size getPictureSize(android.util.Size arg0, double arg1) {
        return camera == null ? null : closest(camera.getParameters().getSupportedPictureSizes(), arg1);
    }

    public android.util.Size getPreviewSize(android.util.Size arg0, double arg1) {
        return camera == null ? null : closest(camera.getParameters().getSupportedPreviewSizes(), arg1);
    }

    /** The largest size whose long/short ratio is nearest the asked one. */
    public static android.util.Size closest(java.util.List<Camera.Size> sizes, double ratio) {
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double diff = Math.abs(Math.max(size.width, size.height) * 1.0 / Math.min(size.width, size.height) - Math.max(ratio, 1 / ratio));
            if (best == null || diff < bestDiff - 0.01 || (diff < bestDiff + 0.01 && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = Math.min(diff, bestDiff);
            }
        }
        return best == null ? null : new android.util.Size(best.width, best.height);
    }

    public void setPreviewTexture(android.graphics.SurfaceTexture arg0) {
        if (camera != null) {
            try {
                camera.setPreviewTexture(arg0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Takes a picture and hands its JPEG bytes to the callback; the preview restarts with open(). */
    public void takePicture(CameraStartCallback callback) {
        if (camera == null) {
            callback.onPictureTaken(null);
            return;
        }
        camera.takePicture(null, null, (data, cam) -> callback.onPictureTaken(data));
    }
}

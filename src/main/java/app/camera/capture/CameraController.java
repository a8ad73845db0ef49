package app.camera.capture;

/**
 * Written from its callers.
 */
public class CameraController {

    public CameraController() {
    }

    public CameraController(android.content.Context arg0, app.camera.EmptyCallback arg1, app.camera.CameraViewCallback arg2) {
    }

    /** Told when the camera has started or failed to start. */
    public interface CameraStartCallback {
        default void onStarted() {
        }

        default void onFailed(Throwable error) {
        }
    }

    public int getDegrees() {
        return 0;
    }

    public boolean isFront() {
        return false;
    }

    public void release() {
    }

    public void setFlash(boolean arg0) {
    }

    public void stop() {
    }

    public void start(boolean arg0) {
    }

    public void focus(int arg0, int arg1, android.graphics.Rect arg2, android.graphics.Rect arg3) {
    }

    public void setPreviewSize(android.graphics.Point arg0, android.graphics.Point arg1) {
    }

    public void open() {
    }

    public void pause() {
    }

    public android.util.Size getPictureSize(android.util.Size arg0, double arg1) {
        return null;
    }

    public android.util.Size getPreviewSize(android.util.Size arg0, double arg1) {
        return null;
    }

    public void setPreviewTexture(android.graphics.SurfaceTexture arg0) {
    }
}

package app.core.base.camera.callback;

/** Told about the camera preview's state. */
public interface CameraStateCallback {
    void onPreviewStarted();

    void onCropChanged();
}

package app;

/** Told by the camera page when a photo was taken. */
public interface PhotoCaptureListener {
    void onPhotoCaptured(String cameraAttr, int index, int flagRes);
}

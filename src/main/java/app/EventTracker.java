package app;

/** Told by the camera page when a photo was taken. */
public interface EventTracker {
    void onPhotoCaptured(String cameraAttr, int index, int flagRes);
}

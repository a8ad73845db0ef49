package app.border.main;

/** What the camera page hands its host activity: the preview size and the picked/captured result. */
public interface CameraPageHost {
    void onPreviewSize(int width, int height);

    void dispatchResult(String uri, String fallbackPath, String fallbackUri, int defaultIndex);
}

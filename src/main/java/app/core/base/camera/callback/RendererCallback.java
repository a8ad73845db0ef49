package app.core.base.camera.callback;

/** Told when the camera renderer cannot apply a filter. */
public interface RendererCallback {
    void onError(String filterName);
}

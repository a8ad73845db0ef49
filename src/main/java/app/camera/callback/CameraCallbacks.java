package app.camera.callback;

/** What the camera page hands its filter banner (FilterRenderer.setCallbacks); the banner calls nothing on it. */
public interface CameraCallbacks {
}

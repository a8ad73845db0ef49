package app.camera.api;

/** The camera could not be opened or reconnected; wraps what the device threw. */
public class CameraOpenException extends Exception {

    public CameraOpenException(Throwable cause) {
        super(cause);
    }
}

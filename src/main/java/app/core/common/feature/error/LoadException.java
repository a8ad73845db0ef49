package app.core.common.feature.error;

/** A list could not be loaded (the request failed or its answer was not readable). */
public class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }

    public LoadException(Throwable cause) {
        super(cause);
    }
}

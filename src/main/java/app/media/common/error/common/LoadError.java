package app.media.common.error.common;

/** Why a loader failed: the exception it met. */
public class LoadError {
    public final Throwable cause;

    public LoadError(Throwable cause) {
        this.cause = cause;
    }
}

package app.face.core.feature.net;

/** A failed face request: the server's (or the client's) error code and message. */
public class DecryptException extends Exception {
    public final int code;

    public DecryptException(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}

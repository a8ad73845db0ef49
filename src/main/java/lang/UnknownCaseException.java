package lang;

/** Thrown when a switch meets a case it does not know. */
public class UnknownCaseException extends RuntimeException {

    public UnknownCaseException() {
        super();
    }

    public UnknownCaseException(String message) {
        super(message);
    }
}

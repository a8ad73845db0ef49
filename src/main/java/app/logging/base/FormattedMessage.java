package app.logging.base;

/** A message with its "{}" placeholders filled, and the throwable given as the last argument, if any. */
public final class FormattedMessage {

    private final String message;
    private final Throwable throwable;

    public FormattedMessage(String message, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}

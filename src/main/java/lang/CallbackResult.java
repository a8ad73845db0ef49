package lang;

/**
 * The single "no value" result that callbacks return once they have done their work.
 */
public final class CallbackResult {
    public static final CallbackResult INSTANCE = new CallbackResult();

    /** The path of what a finished task produced (an edit's result); empty for the plain result. */
    public final String path;

    private CallbackResult() {
        this("");
    }

    public CallbackResult(String path) {
        this.path = path == null ? "" : path;
    }

    public final String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "CallbackResult";
    }
}

package lang;

/**
 * The single "no value" result that callbacks return once they have done their work.
 */
public final class CallbackResult {
    public static final CallbackResult INSTANCE = new CallbackResult();

    private CallbackResult() {
    }

    @Override
    public String toString() {
        return "CallbackResult";
    }
}

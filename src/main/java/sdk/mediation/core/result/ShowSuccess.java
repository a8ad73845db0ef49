package sdk.mediation.core.result;

/** Written from its callers: a splash ad was shown. */
public final class ShowSuccess {
    public static final ShowSuccess INSTANCE = new ShowSuccess();

    @Override
    public String toString() {
        return "shown";
    }
}

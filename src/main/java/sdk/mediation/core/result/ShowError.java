package sdk.mediation.core.result;

/** Written from its callers: a loaded splash ad failed to show. */
public final class ShowError {
    public final String detail;

    public ShowError(String detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "show failed: " + detail;
    }
}

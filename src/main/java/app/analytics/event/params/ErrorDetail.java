package app.analytics.event.params;

/** Written from its callers: a splash ad failed to load. */
public final class ErrorDetail {
    public final String detail;

    public ErrorDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "load failed: " + detail;
    }
}

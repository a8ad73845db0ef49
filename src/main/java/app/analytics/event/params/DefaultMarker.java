package app.analytics.event.params;

public final class DefaultMarker implements ReportType {
    public static final DefaultMarker INSTANCE = new DefaultMarker();

    @Override
    public String message() {
        return null;
    }

    @Override
    public int code() {
        return 200;
    }
}

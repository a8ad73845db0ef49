package app.analytics.event.params;

public interface ReportType {
    int code();

    String message();
}

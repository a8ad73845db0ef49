package app.report.bundle;

public interface Reporter {
    void report();
}

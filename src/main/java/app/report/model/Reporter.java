package app.report.model;

public interface Reporter {

    void report();

}

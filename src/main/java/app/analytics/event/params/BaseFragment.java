package app.analytics.event.params;

/** The report type of code 1000 (ReportRegistry files its class name under that code), with no message. */
public final class BaseFragment implements ReportType {
    public static final BaseFragment INSTANCE = new BaseFragment();

    @Override
    public String message() {
        return null;
    }

    @Override
    public int code() {
        return 1000;
    }
}

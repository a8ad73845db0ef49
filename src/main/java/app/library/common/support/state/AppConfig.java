package app.library.common.support.state;

/** Whether an editor import is in progress. */
public final class AppConfig {

    public static final AppConfig instance = new AppConfig();

    private volatile boolean flag;

    private AppConfig() {
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}

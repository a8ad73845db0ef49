package app.library.common.support.state;

/** Whether an editor import is in progress. */
public final class EditorImportState {

    public static final EditorImportState instance = new EditorImportState();

    private volatile boolean flag;

    private EditorImportState() {
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}

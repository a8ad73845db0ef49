package app.ads.core.dialog;

/**
 * Whether the profit dialog may be shown (set from the profit state, read by the hook's ready checker).
 */
public class DialogHelper {

    public static final DialogHelper INSTANCE = new DialogHelper();

    public volatile boolean ready;

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}

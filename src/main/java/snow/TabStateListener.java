package snow;

/** The states of a drag panel. */
public final class TabStateListener {
    private TabStateListener() {
    }

    public interface Callback2 {
        void onStateChange(int state);

        void onScrolled(int dragViewTop, float ratio, int swipeDirection);
    }
}

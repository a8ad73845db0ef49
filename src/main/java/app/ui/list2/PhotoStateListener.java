package app.ui.list2;

public interface PhotoStateListener {
    void onStateChanged(boolean state);
}

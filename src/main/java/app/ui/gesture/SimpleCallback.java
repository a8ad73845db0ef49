package app.ui.gesture;

public interface SimpleCallback {
    void onDone();
}

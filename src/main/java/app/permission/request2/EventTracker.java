package app.permission.request2;

public interface EventTracker {
    void onGranted();

    void onDenied();
}

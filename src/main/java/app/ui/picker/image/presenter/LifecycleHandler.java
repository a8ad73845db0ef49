/*
 * Receives the host's lifecycle events and memory trim levels.
 */
package app.ui.picker.image.presenter;

public interface LifecycleHandler {
    void onResume();
    void onPause();
    void onStart();
    void onStop();
    void onDestroy();
    void onTrimMemory(int level);
}

package app.album.media.picker.contract;

/** The picker page's presenter as the page drives it: attached once the views are made, then its lifecycle and tab changes. */
public interface LifecycleHandler {
    void attach();

    void onStart();

    void onResume();

    void onResumeCheck();

    void onPause();

    void onTabChanged(int index);
}

package app.ui.main.gallery.preview;

public interface LoadStateListener {
    void onLoadStart();

    void onLoadEnd();

    void onLoadError();

    void onRefresh();
}

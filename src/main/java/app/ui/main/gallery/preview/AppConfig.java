package app.ui.main.gallery.preview;

public interface AppConfig {
    void onLoadStart();

    void onLoadEnd();

    void onLoadError();

    void onRefresh();
}

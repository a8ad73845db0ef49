package app;

/** Hears a finished image download: its size, then where it was saved. */
public interface DownloadCallback {

    void onSize(int width, int height);

    void onStatus(String url, String absolutePath, String saveType, int type);
}

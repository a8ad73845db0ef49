package app.ads.share.album.callbacks;

/**
 * The album share screen's picture view, as the callbacks of this package drive it.
 */
public interface BitmapSink {
    void clearBitmap();

    void setProgressVisible(boolean visible);

    void reload();

    /** Writes the shown picture to path. */
    void saveTo(String path);
}

package app.ui.list2;

import java.util.List;

import app.ads.view.ImageInfo;

public interface PhotoSyncService {
    void showSubtitle();

    void start();

    List<ImageInfo> getPhotos();

    boolean hasPhoto(String page);

    void stop();

    void setListener(PhotoStateListener photoStateListener);

    int getCount();

    /** The title of the scan (handed on from the app's events). */
    void setTitle(String title);

    /** The scan is started again. */
    void reload();

    /** The scan's result is read again. */
    void refresh();
}

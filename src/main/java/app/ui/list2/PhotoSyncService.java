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
}

package app.ui.list2;

import java.util.ArrayList;

import app.ads.view.ImageInfo;

public interface AdLogger {
    void clear();

    int getCount();

    boolean isEnabled();

    void onPhotosAdded(ArrayList<ImageInfo> photos, int index, String pageType);

    void onItemAdded(ImageInfo imageInfo);

    void onItemRemoved(ImageInfo imageInfo);

    void onReset();

    void refresh();
}

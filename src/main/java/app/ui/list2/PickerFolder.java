package app.ui.list2;

import java.util.List;

import app.ads.view.AdInfo2;
import app.ads.view.ImageInfo;

/** A source folder of the image picker: its albums, recent images and the ads shown among them. */
public interface PickerFolder {
    List<AdInfo2> getAdInfos();

    List<ImageInfo> getAlbumList();

    List<ImageInfo> getRecentImages();

    void removeListener(String tag);

    /** The images of the folder (its album list). */
    default List<ImageInfo> getImages() {
        return getAlbumList();
    }
}

package app.ui.list2;

import java.util.List;

import app.ads.view.AdInfo2;
import app.ads.view.DataType;
import app.ads.view.ImageInfo;

/** A source folder of the image picker: its albums, recent images and the ads shown among them. */
public interface PickerFolder {
    List<AdInfo2> getAdInfos();

    List<ImageInfo> getAlbumList();

    List<ImageInfo> getRecentImages();

    void removeListener(String tag);

    /** Listens, under the tag, for the loads of the folder's media. */
    void loadFolder(String tag, DetailInfoListener callback);

    /** Loads the media of the type (since the time, for the types that take one). */
    void setTimestamp(DataType type, long timestamp);

    /** The images of the folder (its album list). */
    default List<ImageInfo> getImages() {
        return getAlbumList();
    }
}

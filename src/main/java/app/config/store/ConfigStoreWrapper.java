package app.config.store;

import java.util.List;

import app.ui.list.picker.folder.Callback2;
import app.ui.list2.PickerFolder;
import app.ui.list.picker.model.AdInfo;
import app.ads.view.AdInfo2;
import app.ads.view.ImageInfo;

public final class ConfigStoreWrapper implements PickerFolder {

    public final MediaLoader mediaLoader = MediaLoader.getInstance();

    @Override
    public List<AdInfo2> getAdInfos() {
        return mediaLoader.getAdInfos();
    }

    @Override
    public List<ImageInfo> getAlbumList() {
        return mediaLoader.getAlbumList();
    }

    @Override
    public List<ImageInfo> getRecentImages() {
        return mediaLoader.copyRecentImages();
    }

    @Override
    public void loadFolder(String dir, Callback2 callback2) {
        mediaLoader.loadFolder(dir, callback2);
    }

    @Override
    public void removeListener(String tag) {
        mediaLoader.removeListener(tag);
    }

    @Override
    public void setTimestamp(AdInfo adInfo, long timestamp) {
        mediaLoader.setTimestamp(adInfo, timestamp);
    }
}

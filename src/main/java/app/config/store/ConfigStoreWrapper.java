package app.config.store;

import java.util.List;

import app.ui.list2.DetailInfoListener;
import app.ui.list2.PickerFolder;
import app.ads.view.DataType;
import app.ads.view.AdInfo2;
import app.ads.view.ImageInfo;

public final class ConfigStoreWrapper implements PickerFolder {

    public final MediaLoader mediaLoader = MediaLoader.getInstance();

    @Override
    public List<AdInfo2> getAdInfos() {
        return mediaLoader.copyAllMedia();
    }

    @Override
    public List<ImageInfo> getAlbumList() {
        return mediaLoader.getSinceImages();
    }

    @Override
    public List<ImageInfo> getRecentImages() {
        return mediaLoader.copyMonthImages();
    }

    @Override
    public void loadFolder(String dir, DetailInfoListener callback2) {
        mediaLoader.addListener(dir, callback2);
    }

    @Override
    public void removeListener(String tag) {
        mediaLoader.removeListener(tag);
    }

    @Override
    public void setTimestamp(DataType adInfo, long timestamp) {
        mediaLoader.load(adInfo, timestamp);
    }
}

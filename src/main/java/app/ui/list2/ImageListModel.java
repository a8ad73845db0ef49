package app.ui.list2;

import java.util.List;

import app.ads.view.AdInfo2;
import app.ui.main.gallery.entity.DetailInfo;
import app.ads.view.ImageInfo;

public interface ImageListModel {
    void delete(String objId);

    List<ImageInfo> getItems();

    List<AdInfo2> getAds();

    List<ImageInfo> getSelectedItems();

    void scheduleUpdate(DetailInfo detail, long delay);

    void bind(String objId, DetailInfoListener onResult);
}

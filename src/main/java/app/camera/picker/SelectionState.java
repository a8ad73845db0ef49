package app.camera.picker;

import java.util.ArrayList;
import java.util.List;

import app.ads.view.ImageInfo;
import app.ads.util.StringKeys;

import shared.collections.ArrayUtils;

public final class SelectionState {
    public static boolean ready;
    public static List<? extends ImageInfo> images;
    public static final SelectionState INSTANCE;
    public static final List<PickedPhoto> ITEMS;

    static {
        StringKeys.decode("");
        StringKeys.decode("");
        INSTANCE = new SelectionState();
        ITEMS = new ArrayList<>();
    }

    /** The picker's selection helper while the picker is open (the crop screen reads its ratio). */
    public ImageSelectHelper helper;

    public final ImageSelectHelper get() {
        return helper;
    }

    public final void setImages(List<? extends ImageInfo> imagesList) {
        images = imagesList;
    }

    public final void setReady(boolean value) {
        ready = value;
    }

    public final PickedPhoto getLastItem() {
        if (ITEMS.isEmpty()) {
            return null;
        }
        return ArrayUtils.last(ITEMS);
    }

    public final List<PickedPhoto> getItems() {
        return ITEMS;
    }

    public final List<ImageInfo> getImages() {
        return (List<ImageInfo>) images;
    }

    public final boolean isReady() {
        return ready;
    }
}

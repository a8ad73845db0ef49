package core.editor.base.sticker.common.util.data;

import app.gallery.holder2.PhotoItem;

/**
 * An overlay item put on the sticker view by its resources: its name, icon, picture and kind.
 */
public class ResourceOverlayItem extends PhotoItem {

    public ResourceOverlayItem(String name, int iconRes, int imageRes, Enum<?> type) {
        this.name = name;
        this.iconRes = iconRes;
        this.imageRes = imageRes;
        this.type = type;
    }

    /** The picture's drawable resource. */
    public int getDrawableCompat() {
        return imageRes;
    }
}

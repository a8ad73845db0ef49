package app.gallery.holder2;

import app.camera.core.watermark.shared.common.entity.base.TaggedItem;

/** One item of the sticker/watermark/font strips: its id, key, name, tag, image, icon, counts and kind. */
public class PhotoItem implements TaggedItem {
    public String id;
    public String key;
    public String name;
    public String tag;
    public String path;
    public int iconRes;
    public int imageRes;
    public int count;
    public int badgeCount;
    /** The kind of item (an enum of the strip that holds it). */
    public Enum<?> type;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getTag() {
        return tag;
    }

    public String getPath() {
        return path;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getCount() {
        return count;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public Enum<?> getType() {
        return type;
    }
}

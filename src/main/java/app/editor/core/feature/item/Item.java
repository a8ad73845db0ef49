package app.editor.core.feature.item;

import android.graphics.Bitmap;

import app.cache.pages2.Page;

/** One item shown by the editor panel: a page (template) or a picture path, of a type. */
public class Item {

    public final String type;
    public final Page page;
    public final String path;
    public Bitmap bitmap;

    public Item(String type, Page page) {
        this.type = type;
        this.page = page;
        this.path = page != null ? page.getPath() : null;
    }

    public Item(String type, String path) {
        this.type = type;
        this.page = null;
        this.path = path;
    }

    /** The picture to show for this item: its path. */
    public String getThumb() {
        return path;
    }
}

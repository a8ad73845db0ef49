package app.image.core.gallery.api;

import app.ads.callbacks.CropRect;

/**
 * One face of the photo as the search service lists it (SearchViewModel's album items): its id, whether it is
 * blank (no face), the face's rectangle and the shown rectangle, each with its picture url; a face is selected
 * once it is paired with a page's thumb.
 */
public class PhotoFace {
    public String id;
    public boolean blank;
    public boolean selected;
    public CropRect rect;
    public CropRect displayRect;

    public PhotoFace(String id, boolean blank, CropRect rect, CropRect displayRect) {
        this.id = id;
        this.blank = blank;
        this.rect = rect;
        this.displayRect = displayRect != null ? displayRect : rect;
    }

    public String getId() {
        return id;
    }

    public boolean isBlank() {
        return blank;
    }

    public void select() {
        selected = true;
    }

    public boolean isSelected() {
        return selected;
    }

    public CropRect getRect() {
        return rect;
    }

    public CropRect getDisplayRect() {
        return displayRect;
    }
}

package app.camera.core.editor.page.render;

import app.gallery.holder2.PhotoItem;

/**
 * The host of the album watermark page (gallery.holder2.AdUtils): it confirms or closes the page, hears
 * that it is shown and that a watermark was clicked, and hands out the album whose owner's name the
 * page's watermark tabs show.
 */
public interface WatermarkPageHost {
    void onConfirm();

    void close();

    void onShow();

    /** The album the page shows, or null. */
    Album getAlbum();

    void onWatermarkClick(PhotoItem item);

    /** An album: its owner names the watermark tab the page opens on. */
    interface Album {
        Owner getOwner();
    }

    /** The owner of an album. */
    class Owner {
        public String name;
    }
}

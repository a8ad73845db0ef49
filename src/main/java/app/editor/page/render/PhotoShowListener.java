/*
 * Closable listener contract that is shown, reset, given a PhotoItem to display, and exposes an
 * AlbumLogger.
 */
package app.editor.page.render;

import app.editor.page.render.album.logging.AlbumLogger;
import app.gallery.holder2.PhotoItem;
import app.ui.tree.listener.ClosableListener;

public interface PhotoShowListener extends ClosableListener {
    void onShow();

    void reset();

    void showPhoto(PhotoItem photoItem);

    AlbumLogger getLogger();
}

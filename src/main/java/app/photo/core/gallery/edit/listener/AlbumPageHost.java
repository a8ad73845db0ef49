package app.photo.core.gallery.edit.listener;

import app.cache.model.PazzleItem;

/**
 * The host of the album page: the drag panel's state and scroll, and the photo picked.
 */
public interface AlbumPageHost {

    void onStateChanged(int state);

    void onScrolled(int dragViewTop, float ratio, int swipeDirection);

    void onItemSelected(PazzleItem item);
}

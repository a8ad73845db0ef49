package app.album.media.gallery.presenter;

import java.util.ArrayList;

import app.ads.view.ImageInfo;

/** The album grid page's presenter: what the page hands on from its grid's taps. */
public interface AlbumGridPresenter {
    boolean isEmpty();

    void select(ImageInfo item);

    void deselect(ImageInfo item);

    void clearSelection();

    void refresh();

    void showPreview(ArrayList<ImageInfo> medias, int index, String title);
}

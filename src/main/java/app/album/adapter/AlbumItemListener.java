/*
 * Callbacks that an album adapter's view holders raise for taps on photos, the add tile, deletion,
 * clearing and preview.
 */
package app.album.adapter;

import java.util.ArrayList;

import app.ads.view.ImageInfo;

public interface AlbumItemListener {

    void onItemClick(ImageInfo itemData, int position);

    void onAddClick();

    void onDeleteClick(ImageInfo itemData, int position);

    void onClear();

    void onPreview(ArrayList<ImageInfo> images, int index);

    boolean isSelectionMode();
}

/*
 * Plain RecyclerView holder for a selected photo's cell, looking up its cover, delete button and
 * indicator once at construction and exposing them through getters.
 */
package app.album.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.res.IdRes2;

public final class SelectedItemHolder extends RecyclerView.ViewHolder {

    public final ImageView albumCover;
    public final ImageView ivDelete;
    public final TextView indicator;

    public SelectedItemHolder(View view) {
        super(view);
        // Each lookup returns null if the layout lacks that id, and the getters pass the null on.
        this.albumCover = view.findViewById(IdRes2.iv_album_cover);
        this.ivDelete = view.findViewById(IdRes2.iv_delete);
        this.indicator = view.findViewById(IdRes2.tv_indicator);
    }

    public final ImageView getDeleteButton() {
        return ivDelete;
    }

    public final TextView getIndicator() {
        return indicator;
    }

    public final ImageView getAlbumCover() {
        return albumCover;
    }
}

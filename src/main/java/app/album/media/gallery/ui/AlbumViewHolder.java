package app.album.media.gallery.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseListAdapter;
import app.ui.res.IdRes2;

public final class AlbumViewHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView cover;
    public final TextView name;
    public final TextView count;

    public AlbumViewHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(IdRes2.album_cover);
        name = itemView.findViewById(IdRes2.album_name);
        count = itemView.findViewById(IdRes2.album_media_count);
    }

    public final ImageView getCover() {
        return cover;
    }

    public final TextView getCount() {
        return count;
    }

    public final TextView getName() {
        return name;
    }
}

/*
 * Holds the camera tile of an album list and turns a tap on its image into the listener's add
 * request.
 */
package app.album.adapter;

import android.view.View;
import android.widget.ImageView;

import app.ui.base.BaseListAdapter;
import app.ui.res.IdRes2;

public final class CameraTileViewHolder extends BaseListAdapter.BaseViewHolder {

    public final ImageView imageView;
    public final AlbumItemListener listener;

    public CameraTileViewHolder(View view,AlbumItemListener listener) {
        super(view);
        this.listener =listener;
        this.imageView = view.findViewById(IdRes2.image_view);
    }

    /**
     * Call after construction; it does nothing when the layout lacks the image view, so the tile
     * stays inert.
     */
    public final void bind() {
        if (imageView != null) {
            imageView.setOnClickListener(v -> onClick(this,  v));
        }
    }
    public static final void onClick(CameraTileViewHolder holder, View it) {
        // With a null listener the tap is a no-op.
        if (holder.listener != null) {
            holder.listener.onAddClick();
        }
    }
}

/*
 * Binds a sample image row. It shows the sample label, draws the drawable resource held by the
 * item scaled to fit and centred, and forwards a tap to the listener as a preview request at the
 * row's position.
 */
package app.album.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.ads.view.ImageInfo;
import app.ads.view.IntHolder;
import app.ui.base.BaseListAdapter;
import app.ui.res.IdRes2;

public final class ImageViewHolder extends BaseListAdapter.BaseViewHolder {

    public final ImageView imageView;
    public final TextView sampleText;
    public final AlbumItemListener listener;

    public ImageViewHolder(View view, AlbumItemListener listener) {
        super(view);
        this.listener = listener;
        this.imageView = view.findViewById(IdRes2.image_view);
        this.sampleText = view.findViewById(IdRes2.tv_sample);
    }

    public final void bind(IntHolder item, final int position) {
        if (sampleText != null) {
            sampleText.setVisibility(View.VISIBLE);
        }
        if (imageView != null) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The item's int value is used as a drawable resource id.
            imageView.setImageResource(item.getValue());
            imageView.setOnClickListener(v -> onImageClick(this, position, v));
        }
    }
    public static final void onImageClick(ImageViewHolder holder, int position, View it) {
        if (holder.listener != null) {
            // The preview gets an empty list, so only the row position carries information to the
            // listener.
            holder.listener.onPreview(new ArrayList<ImageInfo>(), position);
        }
    }

}

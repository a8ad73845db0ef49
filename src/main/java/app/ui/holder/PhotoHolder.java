package app.ui.holder;

import android.view.View;
import android.widget.ImageView;

import com.bxxjandroid.cameraaccts.R;

import app.ui.base.BaseListAdapter;
import app.gallery.holder2.PhotoItem;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView imageView;

    public PhotoHolder(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.z7);
    }

    public final void bind(PhotoItem photoItem, String query) {
        if (photoItem != null) {
            imageView.setSelected(Intrinsics.areEqual(photoItem.getKey(), query));
            imageView.setImageResource(photoItem.getImageRes());
        }
    }
}

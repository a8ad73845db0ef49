package app.gallery.holder2;

import android.view.View;
import android.widget.ImageView;

import com.bxxjandroid.cameraaccts.R;

import app.ui.base.BaseListAdapter;
import base.lang.check.Preconditions;

public final class PhotoIconViewHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView icon;

    public PhotoIconViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.z7);
    }

    public final void bind(PhotoItem photoItem, String customName) {
        if (null == photoItem) {
            return;
        }
        icon.setSelected(Preconditions.isEqual(photoItem.getName(), customName));
        icon.setImageResource(photoItem.getIconRes());
    }
}

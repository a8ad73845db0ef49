package app.peltadex;

import android.view.View;
import android.widget.ImageView;

import com.bxxjandroid.cameraaccts.R;

import app.ui.base.BaseListAdapter;

public final class StickerViewHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView imageView;
    public final ImageView badgeView;


    public StickerViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.yv);
        badgeView = itemView.findViewById(R.id.yw);
    }

    public final ImageView getImageView() {
        return imageView;
    }

    public final ImageView getBadgeView() {
        return badgeView;
    }
}

package app.ui.grid.adapter.item;

import android.view.View;
import android.widget.ImageView;

import com.bxxjandroid.cameraaccts.R;

import app.home.banner.holder.Banner2;
import app.image2.ImageLoader;
import app.ui.base.BaseListAdapter;

public final class ImageViewHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView imageView;


    public final void bind(Banner2 model) {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            ImageLoader options = ImageLoader.INSTANCE;
            String string = model.getBannerUrl();
            ImageLoader.loadImage$default(options, string != null ? string : "", imageView, R.drawable.ja,
                    R.drawable.ja,
                    null, 16, null);
        }
    }

    public ImageViewHolder(View view) {
        super(view);
        this.imageView = itemView.findViewById(R.id.a0i);
    }
}

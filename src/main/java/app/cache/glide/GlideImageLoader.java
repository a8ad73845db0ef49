package app.cache.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bxxjandroid.cameraaccts.R;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideImageLoader implements ImageEngine {
    public GlideImageLoader() {
    }

    @Override
    public void loadImage(Context context, ImageView image, String thumbnailPath, int width, int height) {

        if (!ActivityCompatHelper.assertValidRequest(context))
            return;

        Glide.with(context)
                .load(thumbnailPath)
                .override(width, height)
                .into(image);
    }

    @Override
    public void loadAlbumCover(Context context, String path, ImageView image) {
        if (!ActivityCompatHelper.assertValidRequest(context))
            return;

        Glide.with(context).asBitmap()
                .load(path)
                .override(180, 180)
                .sizeMultiplier(0.5F)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.mc)
                .into(image);
    }

    @Override
    public void loadGridImage(Context context, String path2, ImageView image) {
        if (!ActivityCompatHelper.assertValidRequest(context))
            return;

        Glide.with(context)
                .load(path2)
                .override(200, 200)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new CenterCrop())
                .placeholder(R.drawable.mc)
                .into(image);
    }

    @Override
    public void loadImage(Context context, String path1, ImageView image) {
        if (!ActivityCompatHelper.assertValidRequest(context))
            return;

        Glide.with(context)
                .load(path1)
                .into(image);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context))
            return;

        Glide.with(context).resumeRequests();
    }

    public static GlideImageLoader getInstance() {
        return GlideImageLoader.Holder.INSTANCE;
    }

    public static final class Holder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }
}

package app.common.core.util.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Rounds a bitmap's corners (Glide's TransformationUtils), the radius given in dp. */
public class RoundedCornersTransform extends BitmapTransformation {
    public final int radius;

    public RoundedCornersTransform(Context context, int radiusDp) {
        this.radius = (int) (radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return RoundedCornersTransform.class.getName().hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((RoundedCornersTransform.class.getName() + radius).getBytes(StandardCharsets.UTF_8));
    }
}

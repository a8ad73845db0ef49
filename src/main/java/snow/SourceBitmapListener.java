package snow;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.filter.camera.lite.R;

public final class SourceBitmapListener implements RequestListener<Bitmap> {
    public final CompareActivity activity;

    public SourceBitmapListener(CompareActivity activity) {
        this.activity = activity;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onLoadFailed(GlideException glideException, Object obj, Target<Bitmap> target, boolean z) {
        return true;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onResourceReady(Bitmap bitmap, Object obj, Target<Bitmap> target, DataSource dataSource, boolean z) {
        if (bitmap != null) {
            ((CompareSliderView) activity.findCachedView(R.id.comparePhotoView)).setSourceBitmap(bitmap);
        }
        return false;
    }
}

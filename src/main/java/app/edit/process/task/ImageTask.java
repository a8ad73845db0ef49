package app.edit.process.task;

import android.graphics.Bitmap;

import app.ads.util.StringKeys;
import app.image.fetch.ImageRequest;
import app.filter.image.gl.OverlayFilter;
import app.gpu.image.render.base.engine.StickerVM;
import app.cache.EglHelper;

public abstract class ImageTask {

    public static int width, height;

    public ImageRequest request;

    public ImageTask next;

    static {
        StringKeys.getTag("");
    }

    public void setResult() {
        if (next == null && request != null) {
            request.setResult(null);
        }
    }

    public boolean isAxisAligned() {
        return getRequest().getRequest().getRotation() >= -0.5F && getRequest().getRequest().getRotation() <= 0.5F;
    }

    public Bitmap applyFilter(final OverlayFilter overlay, final Bitmap bitmap) {
        try {
            final StickerVM filter = new StickerVM(overlay);
            final EglHelper decoder = new EglHelper(bitmap.getWidth(), bitmap.getHeight());
            decoder.setRenderer(filter);
            filter.setImageBitmap(bitmap, false);
            Bitmap result = decoder.getBitmap();
            overlay.destroy();
            filter.deleteImage();
            decoder.destroy();
            return result;
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }

    public abstract ImageRequest execute(final ImageRequest request);

    public ImageTask setRequest(final ImageRequest request) {
        this.request = request;
        return this;
    }

    public ImageRequest getRequest() {
        return request;
    }

    public boolean shouldProcess() {
        return true;
    }

    public void process() {
        if (shouldProcess()) {
            if (next != null) {
                next.request = execute(request);
            } else {
                execute(request);
            }
        }
        if (next != null) {
            next.process();
        }
        setResult();
    }
}

package app.edit.process.task;

import android.graphics.Bitmap;

import app.ads.util.StringKeys;
import app.image.fetch.ImageRequest;
import app.filter.image.gl.OverlayFilter;
import app.render.gl.image.core.output.FilterRenderer;
import app.render.gl.image.core.output.OffscreenSurface;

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
        return getRequest().getRotation() >= -0.5F && getRequest().getRotation() <= 0.5F;
    }

    public Bitmap applyFilter(final OverlayFilter overlay, final Bitmap bitmap) {
        try {
            final FilterRenderer filter = new FilterRenderer(overlay);
            final OffscreenSurface decoder = new OffscreenSurface(bitmap.getWidth(), bitmap.getHeight());
            decoder.setFilter(filter);
            filter.setInput(bitmap, false);
            Bitmap result = decoder.getBitmap();
            overlay.release();
            filter.release();
            decoder.recycle();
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

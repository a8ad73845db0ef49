/*
 * Prepares decoding of a loaded image's bytes. Execute sets the shared width and height fields
 * from the request, squares them for thumbnails, and attaches a decoder to the loader's image
 * data. It then tells the download listener the target size and returns null. The decoder decodes
 * later, which can change width and height again. It mirrors the bitmap when the auto-mirror
 * preference is on and applies an opacity filter for axis-aligned tasks. SetResult later hands any
 * stored bitmap to the request.
 */
package app.edit.process.task;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bramerel.edit.free.CameraApp;

import app.cache.image.AppPreferences;
import app.cache.image.ScreenUtil;
import app.bitmap.util.ImageLoader;
import app.filter.opacity.OpacityFilter;
import app.common.lib.camera.render.mode.ImageMode;
import app.image.fetch.ImageRequest;
import app.filter.image.gl.OverlayFilter;

public class CreateImagePainter extends ImageTask {
    /**
     * Bitmap that setResult passes to the request and then clears, so one stored bitmap is
     * delivered only once.
     */
    public Bitmap result;

    @Override
    public void setResult() {
        // The superclass step runs before the stored bitmap is handed over.
        super.setResult();
        if(result != null) {
            getRequest().setResult(result);
            result = null;
        }
    }

    @Override
    public ImageRequest execute(final ImageRequest loader) {
        byte[] data = loader.getBytes();
        width = loader.getRequest().getMaxSize();
        height = loader.getRequest().getHeight();
        // Thumbnails use a square size
        if(loader.getRequest().getMode() == ImageMode.THUMBNAIL){
            if(width > height){
                width = height;
            } else {
                height = width;
            }
        }
        loader.setBytes(data);
        final ImageTaskDecoder pProcessor = new ImageTaskDecoder(){
            @Override
            public Bitmap decode(byte[] data)  {
                Point point = ScreenUtil.getScreenSize();
                int screenWidth = point.x;
                int screenHeight = point.y;
                try {
                    Bitmap bitmap = null;
                    if(width == height){
                        // Clamps the square to the screen's shorter side, e.g. screen 1080x1920
                        // with width 1200 gives 1080x1080; this rewrites the shared fields after
                        // the listener has already been told the earlier size.
                        height = width = Math.min(Math.min(screenHeight, screenWidth), width);
                        // Glide's get() blocks this thread until loading ends; center-crop fills
                        // the square, and no disk or memory cache is used, so each decode reads
                        // the bytes afresh.
                        bitmap = Glide.with(CameraApp.getGlobalContext())
                                .asBitmap()
                                .load(data)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(width, height)
                                .get();
                    } else {
                        // Non-square targets are decoded scaled against the screen size instead of
                        // against width and height.
                        bitmap = ImageLoader.decodeBytesScaled(data, screenWidth, screenHeight, false);
                    }
                    // Horizontal flip
                    Matrix matrix = new Matrix();
                    // A scale of -1 on x flips the image across its vertical axis.
                    matrix.preScale(-1.0f,1.0f);
                    if(AppPreferences.getInstance().isAutoMirror()){
                        try {
                            // The source is recycled only after the copy succeeds; if memory runs
                            // out, the unmirrored bitmap is kept.
                            Bitmap ret = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                            bitmap.recycle();
                            bitmap = ret;
                        } catch (OutOfMemoryError e){}
                    }
                    if (isAxisAligned()) {
                        OpacityFilter options = new OpacityFilter(CameraApp.getGlobalContext());
                        // The request's rotation value is used as the opacity setting.
                        options.setOpacity(loader.getRequest().getRotation());
                        bitmap = CreateImagePainter.this.applyFilter(options, bitmap);
                    }
                    return bitmap;
                } catch (Exception e){
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public boolean canDecode(){
                return true;
            }

            @Override
            public OverlayFilter getOverlayFilter() {
                return null;
            }

            @Override
            public OverlayFilter getFallbackFilter(){
                // An opacity fallback filter is offered only for cached loaders; otherwise there
                // is none.
                if (loader.isCached()) {
                    return new OpacityFilter(CameraApp.getGlobalContext());
                }
                return null;
            }
        };
        // Registers the decoder on the image data; decoding happens when the image data calls it,
        // not here.
        loader.getImageData().setListener(pProcessor);
        if(loader.getRequest().getListener() != null) {
            // The listener gets two empty strings, the key, the rotation and the size computed
            // above.
            loader.getRequest().getListener().onDownload("", "",
                    loader.getKey(), loader.getRequest().getRotation(),
                    width, height);
        }
        return null;
    }
}

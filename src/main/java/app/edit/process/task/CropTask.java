package app.edit.process.task;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bramerel.edit.free.CameraApp;

import app.bitmap.util.ImageLoader;
import app.cache.image.ScreenUtil;
import app.cache.io.ExifRotationWriter;
import app.filter.opacity.OpacityFilter;
import app.common.lib.camera.render.mode.ImageMode;
import app.image.fetch.ImageRequest;
import app.filter.image.gl.OverlayFilter;

public class CropTask extends ImageTask {
    
    public Bitmap resultBitmap;
    
    @Override
    public void setResult() {
        super.setResult();
        if(resultBitmap != null) {
            getRequest().setResult(resultBitmap);
            resultBitmap = null;
        }
    }
    
    @Override
    public ImageRequest execute(final ImageRequest request) {
        width = request.getRequest().getMaxSize();
        height = request.getRequest().getHeight();
        if(request.getRequest().getMode() == ImageMode.THUMBNAIL) {
            if(width > height)
                width = height;
            else
                height = width;
        }
        request.getImageData().setListener(new ImageTaskDecoder() {
            @Override
            public Bitmap decode(final byte[] b) {
                if(!canDecode())
                    return null;
                Point point = ScreenUtil.getSize();
                final int screenWidth = point.x;
                final int screenHeight = point.y;
                try {
                    Bitmap resource;
                    if(width == height) {
                        height = width = Math.min(Math.min(screenHeight, screenWidth), width);
                        resource = Glide.with(CameraApp.getGlobalContext()).asBitmap().load(b).centerCrop().
                                diskCacheStrategy(DiskCacheStrategy.NONE).
                                skipMemoryCache(true).
                                into(width, height).get();
                    } else {
                        // A quarter turn in total swaps the target dimensions
                        if((ExifRotationWriter.getRotation(b) + request.getRequest().getRotation()) % 180 != 0) {
                            int temp = height;
                            height = width;
                            width = temp;
                        }
                        resource = ImageLoader.decodeBytesScaled(b, screenWidth, screenHeight,  false);
                    }
                    if(CropTask.this.isAxisAligned()) {
                        OpacityFilter filter = new OpacityFilter(CameraApp.getGlobalContext());
                        filter.setOpacity(request.getRequest().getRotation());
                        return CropTask.this.applyFilter(filter, resource);
                    }
                    return resource;
                } catch(Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            
            @Override
            public boolean canDecode() {
                return CropTask.this.isAxisAligned() || width == height || request.isCached();
            }
            
            @Override
            public OverlayFilter getOverlayFilter() {
                if(request.isCached())
                    return new OpacityFilter(CameraApp.getGlobalContext());
                return null;
            }
            
            @Override
            public OverlayFilter getFallbackFilter() {
                return null;
            }
        });
        if(request.getRequest().getListener() != null)
            request.getRequest().getListener().onDownload("", "",
                    request.getKey(),
                    request.getRequest().getRotation(), width, height);
        return null;
    }
}

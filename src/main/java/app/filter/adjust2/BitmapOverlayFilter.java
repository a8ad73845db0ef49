/*
 * Blends a bitmap, fetched once per key and shared through an image cache, with the image arriving
 * from upstream in a two-input GL filter. The constructor only obtains the bitmap. The texture is
 * uploaded lazily on the first render and deleted in release, so the bitmap can be uploaded again
 * later.
 */
package app.filter.adjust2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import app.cache.BitmapLoader;
import app.filter.common.util.FragmentShaders;
import app.cache.ImageCache;
import render.gl.core.filter.MultiInputFilter;
import render.gl.core.output.Filter;
import render.gl.core.util.TextureUtils;

public class BitmapOverlayFilter extends MultiInputFilter {
    public Bitmap bitmap;
    public int textureId;

    public BitmapOverlayFilter(Context context, String key) {
        super(2);
        // These options apply only on a cache miss: inScaled false keeps the decoded size
        // independent of screen density, and RGB_565 stores two bytes per pixel with no alpha.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // Reuse a cached bitmap when one is available for this key
        this.bitmap = ImageCache.getInstance().getBitmap(key);
        if (this.bitmap == null) {
            this.bitmap = BitmapLoader.load(context, key, options);
            ImageCache.getInstance().putBitmap(key, this.bitmap);
        }
    }

    @Override
    public String getFragmentShader() {
        return FragmentShaders.fragmentShader();
    }

    @Override
    public void render(int i, Filter filter, boolean z) {
        // The incoming source is input 0, the bitmap texture is input 1
        if (filters.size() < 2 || !filter.equals(filters.get(0))) {
            clearFilters();
            setFilter(filter, 0);
            setFilter(this, 1);
        }
        // The upload waits until render because it needs the GL context; zero means not yet
        // uploaded or already released.
        if (textureId == 0) {
            textureId = TextureUtils.loadTexture(bitmap);
        }
        super.render(textureId,this,z);
        super.render(i, filter, z);
    }

    @Override
    public void release() {
        super.release();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }
}

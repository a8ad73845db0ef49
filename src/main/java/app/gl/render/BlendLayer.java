/*
 * Composites a base image or a solid color, then a list of layers and filters, onto one buffered
 * sprite. update() clears the sprite, draws the base, passes each visible layer the front or back
 * item of the sprite, applies the filters in order and finally renders the cover at the front
 * item's width. resize() pushes the new size into the bitmap and sprite, drops the cached settings
 * and mask, and invalidates every layer. addFilter() and update() both lock on the instance, so
 * filters are not added while a frame is built.
 */
package app.gl.render;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import app.gpu.filter.effect.ValueFilter;
import app.filter.transform.Orientation;
import app.filter.transform.FitConfig;
import app.filter.transform.Matrix2D;
import app.filter.transform.Size2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BlendLayer implements StringUtils2 {
    public BlendSettings settings;
    public Matrix2D mask;
    public LayerBitmap layerBitmap;
    /**
     * -1 is the int 0xFFFFFFFF, which is opaque white, and is drawn only when no layer bitmap is
     * set.
     */
    public int color = -1;
    public List<Layer> layers = new ArrayList<>();
    public List<ValueFilter> filters = new ArrayList<>();
    public int width;
    public int height;
    public CoverRenderer coverRenderer;
    /**
     * Final: resize() resizes this sprite in place rather than replacing it.
     */
    public final BufferedSprite viewport;
    public MeshProgram pixels;

    public BlendLayer(int width, int height) {
        this.width = width;
        this.height = height;
        this.coverRenderer = new CoverRenderer();
        BufferedSprite sprite = new BufferedSprite(width, height);
        this.viewport = sprite;
        this.pixels = new StringDecoder2();
    }

    public final void setLayer(LayerBitmap layerBitmap) {
        this.layerBitmap = layerBitmap;
    }

    /**
     * Built lazily in MULTIPLY mode, and rebuilt on the next call after resize() clears it.
     */
    public final BlendSettings getSettings() {
        if (this.settings == null) {
            this.settings = new BlendSettings(BlendMode.MULTIPLY);
        }
        BlendSettings current = this.settings;
        Intrinsics.checkNotNull(current);
        return current;
    }

    /**
     * The bitmap and sprite are resized before cached state is cleared, so the next getSettings()
     * or getMask() rebuilds at the new size.
     */
    public final void resize(int width, int height) {
        this.width = width;
        this.height = height;
        LayerBitmap bitmap = this.layerBitmap;
        if (bitmap != null) {
            bitmap.resize(width, height);
        }
        getSprite().resize(width, height);
        this.settings = null;
        this.mask = null;
        for (Layer layer1 : this.layers) {
            layer1.invalidate();
        }
    }

    /**
     * Any earlier bitmap is replaced, and the new one takes the current width and height.
     */
    public final void setBitmap(Bitmap bitmap, Orientation layer, FitConfig settings) {
        this.layerBitmap = new LayerBitmap(bitmap, layer, settings, this.width, this.height);
    }

    /**
     * Built lazily from the current size, and cleared by resize().
     */
    public final Matrix2D getMask() {
        if (this.mask == null) {
            this.mask = GlHelper.instance.createPixelMatrix(new Size2(this.width, this.height));
        }
        Matrix2D matrix2D = this.mask;
        Intrinsics.checkNotNull(matrix2D);
        return matrix2D;
    }

    @Override
    public BufferedSprite getSprite() {
        return this.viewport;
    }

    /**
     * contains() relies on equals(), so a filter equal to one already in the list is not added
     * again.
     */
    public final void addFilter(ValueFilter uniform) {
        synchronized (this) {
            if (!this.filters.contains(uniform)) {
                this.filters.add(uniform);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void update() {
        synchronized (this) {
            // The sprite is cleared first so nothing from the previous frame stays under the new
            // one.
            getSprite().clear();
            if (this.layerBitmap == null) {
                // Each channel is scaled from 0–255 to 0–1. With the default color -1, all four
                // values are 1.0f.
                LayerUtils.side(this).setColor(((float) Color.red(this.color)) / 255.0f, ((float) Color.green(this.color)) / 255.0f, ((float) Color.blue(this.color)) / 255.0f, ((float) Color.alpha(this.color)) / 255.0f);
            } else {
                AdItem front = LayerUtils.front(this);
                LayerBitmap bitmap = this.layerBitmap;
                if (bitmap != null) {
                    bitmap.render(front, true);
                }
            }
            for (Layer layer1 : this.layers) {
                // Layers with zero alpha or hidden layers are skipped entirely.
                if (((double) layer1.getAlpha()) != 0.0d && !layer1.isHidden()) {
                    // ALPHA layers read the front item without clearing it. Every other mode reads
                    // the back item with clear set to true. The shared settings then get the front
                    // and back widths and the layer's alpha, and draw into the side item.
                    if (layer1.getBlendMode() == BlendMode.ALPHA) {
                        layer1.setSource(LayerUtils.front(this), false);
                    } else {
                        layer1.setSource(LayerUtils.back(this), true);
                        AdItem front2 = LayerUtils.front(this);
                        AdItem side = LayerUtils.side(this);
                        getSettings().configure(front2.getSize().getWidth(), LayerUtils.back(this).getSize().getWidth(), layer1.getAlpha(), side, true);
                    }
                }
            }
            // Filters run in the order they were added, each drawing into the side item.
            for (ValueFilter filter : this.filters) {
                // mask 4 leaves the last parameter at its default value
                ValueFilter.ValueFilterDefaults.apply(filter, LayerUtils.front(this).getSize().getWidth(), LayerUtils.side(this), false, 4, null);
            }
            // The cover is rendered last, after the base, the layers and the filters.
            this.coverRenderer.render(LayerUtils.front(this).getSize().getWidth());
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * This is the live list, not a copy: code that changes it should hold the instance lock, as
     * addFilter() does.
     */
    public final List<ValueFilter> getFilters() {
        return this.filters;
    }

    public final MeshProgram getPixels() {
        return this.pixels;
    }
}

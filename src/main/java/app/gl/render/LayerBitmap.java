/*
 * Holds a source bitmap with its orientation and fit config, and lazily builds a texture plus
 * several transform matrices. getScaled() multiplies the layer matrix by the fit matrix and then
 * by the pixel matrix. render() gives the target a callback that swaps the preview matrix in the
 * decoder queue for the scaled one, then pushes the texture id. resize() drops only the
 * size-dependent matrices and queues a rebuilt scaled matrix.
 */
package app.gl.render;

import android.graphics.Bitmap;

import app.filter.transform.Orientation;
import app.filter.transform.FitConfig;
import app.filter.transform.Matrix2D;
import app.filter.transform.Size2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayerBitmap {
    public StringDecoder2 decoder = new StringDecoder2();
    public Bitmap bitmap;
    public Orientation marker;
    public FitConfig fitConfig;
    public int width;
    public int height;
    public Texture texture;
    public Matrix2D previewMatrix;
    public Matrix2D pixelMatrix;
    public Matrix2D scaledMatrix;
    public Matrix2D layerMatrix;

    public LayerBitmap(Bitmap bitmap, Orientation layer, FitConfig settings, int width, int height) {
        this.bitmap = bitmap;
        this.marker = layer;
        this.fitConfig = settings;
        this.width = width;
        this.height = height;
    }

    public final Texture getTexture() {
        if (this.texture == null) {
            // The texture is created once from the bitmap, and resize() does not recreate it.
            this.texture = new Texture(this.bitmap, null, 2, null);
        }
        Texture texture = this.texture;
        Intrinsics.checkNotNull(texture);
        return texture;
    }

    /**
     * Only the pixel and scaled matrices depend on width and height. The texture, layer and
     * preview matrices survive, and getScaled() rebuilds the scaled matrix from the new size
     * before it is queued.
     */
    public final void resize(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixelMatrix = null;
        this.scaledMatrix = null;
        this.decoder.getQueue().add(getScaled());
    }

    public final Matrix2D getPreview() {
        if (this.previewMatrix == null) {
            // Depends only on the orientation, so it is built once.
            this.previewMatrix = GlHelper.instance.createLayerMatrix(this.marker, true);
        }
        Matrix2D matrix = this.previewMatrix;
        Intrinsics.checkNotNull(matrix);
        return matrix;
    }

    public final void render(AdItem target, boolean clear) {
        target.run(clear, new Apply());
    }

    public final Matrix2D getScaled() {
        if (this.scaledMatrix == null) {
            // Fits the texture bounds into the target size using fitConfig. The result is then
            // combined as layer matrix, then fitted, then pixel matrix, and the product is cached
            // until resize().
            Matrix2D fitted = getTexture().getSize().getBounds().toMatrix().fit(new Size2(this.width, this.height).toMatrix(), this.fitConfig);
            this.scaledMatrix = getLayerMatrix().multiply(fitted).multiply(getPixels());
        }
        Matrix2D matrix = this.scaledMatrix;
        Intrinsics.checkNotNull(matrix);
        return matrix;
    }

    public final Matrix2D getLayerMatrix() {
        if (this.layerMatrix == null) {
            this.layerMatrix = GlHelper.instance.createSizeMatrix(getTexture().getSize().getBounds());
        }
        Matrix2D matrix = this.layerMatrix;
        Intrinsics.checkNotNull(matrix);
        return matrix;
    }

    public final Matrix2D getPixels() {
        if (this.pixelMatrix == null) {
            this.pixelMatrix = GlHelper.instance.createPixelMatrix(new Size2(this.width, this.height));
        }
        Matrix2D matrix = this.pixelMatrix;
        Intrinsics.checkNotNull(matrix);
        return matrix;
    }

    public final StringDecoder2 getDecoder() {
        return this.decoder;
    }

    final class Apply extends Lambda implements Function0 {
        public Apply() {
            super(0);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }

        public final void run() {
            // The preview matrix is removed before the scaled one is added, so after a render the
            // queue holds the scaled transform in its place.
            LayerBitmap.this.getDecoder().getQueue().remove(LayerBitmap.this.getPreview());
            LayerBitmap.this.getDecoder().getQueue().add(LayerBitmap.this.getScaled());
            // The texture id is pushed after the matrix is queued. On a first render, getTexture()
            // creates the texture here.
            LayerBitmap.this.getDecoder().push(LayerBitmap.this.getTexture().getId());
        }
    }
}

/*
 * Holds one drawable image layer and feeds its parameters into a BlendLayer's blend settings. The
 * texture is uploaded from bitmap on first demand, and the texture-coordinate, vertex and combined
 * matrices are each computed once and then kept in fields. render asks a RenderTarget2 to bind its
 * framebuffer and then runs draw, which writes alpha, vertex buffer, matrix and texture id into
 * the blend parameters. Changing modelMatrix or the blend layer's mask has no effect on getMatrix
 * until resetCachedMatrix clears the cache.
 */
package app.gl.render;

import android.graphics.Bitmap;

import app.filter.transform.Matrix2D;
import app.filter.transform.Size2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Layer {
    public BlendLayer blendLayer;
    public BlendMode blendMode;
    public Bitmap bitmap;
    /**
     * Product of texCoords, modelMatrix and the blend layer's mask; null means it is not yet
     * computed.
     */
    public Matrix2D cachedMatrix;
    public float alpha;
    public boolean flipped;
    public Matrix2D modelMatrix;
    public Texture texture;
    public Matrix2D texCoords;
    public Matrix2D vertexBuffer;

    public static final void drawLayer(Layer it, BlendLayer blendSource) {
        it.draw(blendSource);
    }

    public final boolean isFlipped() {
        return this.flipped;
    }

    public final Texture ensureTexture() {
        if (this.texture == null) {
            // Mask 2 makes the constructor choose Orientation.UP, so the null orientation is never
            // used; bitmap must be non-null and a GL context current, since this uploads it.
            this.texture = new Texture(this.bitmap, null, 2, null);
        }
        Texture texture = this.texture;
        Intrinsics.checkNotNull(texture);
        return texture;
    }

    public final Matrix2D getModelMatrix() {
        return this.modelMatrix;
    }

    public final Matrix2D getTexCoords() {
        if (this.texCoords == null) {
            Size2 textureSize = ensureTexture().getSize();
            // Uses the texture's pixel size, so a 200x100 bitmap gives (100, 0, 0, -50, 100, 50).
            this.texCoords = GlHelper.instance.viewportMatrix(textureSize);
        }
        Matrix2D matrix2D = this.texCoords;
        Intrinsics.checkNotNull(matrix2D);
        return matrix2D;
    }

    // Lazily combines the texture, model and layer mask matrices.
    public final Matrix2D getMatrix() {
        // Locks on the layer so concurrent callers compute and store cachedMatrix only once.
        synchronized (this) {
            if (this.blendLayer == null) {
                // Without a blend layer there is no mask to combine, so the identity is returned
                // and nothing is cached.
                return Matrix2D.IDENTITY;
            }
            if (this.cachedMatrix == null) {
                // The order texCoords × model × mask is fixed, since matrix products in general do
                // not commute.
                Matrix2D matrix2D = getTexCoords().multiply(getModelMatrix());
                BlendLayer blendLayer = this.blendLayer;
                Intrinsics.checkNotNull(blendLayer);
                this.cachedMatrix = matrix2D.multiply(blendLayer.getMask());
            }
            Matrix2D matrix2D2 = this.cachedMatrix;
            Intrinsics.checkNotNull(matrix2D2);
            return matrix2D2;
        }
    }

    public final Matrix2D getVertexBuffer() {
        if (this.vertexBuffer == null) {
            // Built from the texture's stored orientation, which is UP for a texture made by
            // ensureTexture.
            this.vertexBuffer = GlHelper.instance.createLayerMatrix(ensureTexture().getInfo().getOrientation(), true);
        }
        Matrix2D matrix2D = this.vertexBuffer;
        Intrinsics.checkNotNull(matrix2D);
        return matrix2D;
    }

    public final int getTextureId() {
        return ensureTexture().getTextureId();
    }

    public final BlendMode getBlendMode() {
        return this.blendMode;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final BlendLayer getBlendLayer() {
        return this.blendLayer;
    }

    public final void resetCachedMatrix() {
        this.cachedMatrix = null;
    }

    public final void draw(BlendLayer blendSource) {
        // Only ALPHA mode passes the layer's alpha; every other mode draws at full opacity 1.0.
        if (this.blendMode == BlendMode.ALPHA) {
            blendSource.getBlendParams().getAlphaSource().setAlpha(getAlpha());
        } else {
            blendSource.getBlendParams().getAlphaSource().setAlpha(1.0f);
        }
        blendSource.getBlendParams().getAlphaSource().setVertexBuffer(getVertexBuffer());
        blendSource.getBlendParams().getAlphaSource().setMatrix(getMatrix());
        blendSource.getBlendParams().setTextureId(getTextureId());
    }

    public final void render(RenderTarget2 target, boolean clear) {
        // A layer without a blend layer renders nothing, and the target framebuffer is then
        // neither bound nor cleared.
        if (this.blendLayer == null) {
            return;
        }
        // Wraps the draw call as the Function0 block that RenderTarget2.render invokes after
        // binding its framebuffer and setting the viewport.
        final class Action extends Lambda implements Function0 {
            public Action() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeDraw();
                return Unit.INSTANCE;
            }

            public final void invokeDraw() {
                // blendLayer was non-null when render checked it; this check fails fast if it was
                // cleared before the block ran.
                BlendLayer blendSource = Layer.this.getBlendLayer();
                Intrinsics.checkNotNull(blendSource);
                Layer.drawLayer(Layer.this, blendSource);
            }
        }
        target.render(clear, new Action());
    }
}

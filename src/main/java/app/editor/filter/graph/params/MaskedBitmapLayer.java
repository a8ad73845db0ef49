/*
 * Extends LayerParams with a mutable strength float.
 */
package app.editor.filter.graph.params;

import android.graphics.Bitmap;
import app.render.gl.geom.util.Quad;

public final class MaskedBitmapLayer extends LayerParams {
    public float strength;

    /**
     * Forwards the flag, bitmap and quad, and passes false with mask 8 for the remaining
     * LayerParams argument; the strength is stored unchanged.
     */
    public MaskedBitmapLayer(boolean z, Bitmap bitmap, Quad quad, float f) {
        super(z, bitmap, quad, false, 8, null);
        this.strength = f;
    }

    public final float getStrength() {
        return this.strength;
    }

    public final void setStrength(float f) {
        this.strength = f;
    }
}

/*
 * Describes a picture layer: an optional bitmap, the Quad that places it, and a left-right flip
 * flag, plus the enabled flag passed up to EffectBase. All three of its own fields are public and
 * mutable, and the accessors read and write them directly.
 */
package app.editor.filter.graph.params;

import android.graphics.Bitmap;
import app.render.gl.geom.util.Quad;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class LayerParams extends EffectBase {
  public Bitmap bitmap;
  public Quad quad;
  public boolean lrFlip;

  public LayerParams(boolean enabled, Bitmap bitmap, Quad quad, boolean lrFlip) {
    super(enabled);
    this.bitmap = bitmap;
    this.quad = quad;
    this.lrFlip = lrFlip;
  }

  // Default-argument constructor: each set bit of mask replaces the matching argument with its default
  public LayerParams(boolean enabled, Bitmap bitmap, Quad quad, boolean lrFlip, int mask, DefaultConstructorMarker marker) {
    // Bits 1, 2, 4 and 8 of mask default enabled to true, bitmap to null, quad to a fresh Quad and
    // lrFlip to false. Mask 6, for example, keeps only the caller's enabled and lrFlip values.
    this((mask & 1) != 0 ? true : enabled, (mask & 2) != 0 ? null : bitmap,
        (mask & 4) != 0 ? new Quad(null, null, null, null, 15, null) : quad, (mask & 8) != 0 ? false : lrFlip);
  }

  public final Bitmap getBitmap() {
    return this.bitmap;
  }

  public final void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public final Quad getQuad() {
    return this.quad;
  }

  public final void setQuad(Quad quad) {
    this.quad = quad;
  }

  public final boolean isLrFlip() {
    return this.lrFlip;
  }

  public final void setLrFlip(boolean lrFlip) {
    this.lrFlip = lrFlip;
  }
}

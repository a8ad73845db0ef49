/*
 * Holds an optional, replaceable bitmap alongside the enabled flag that the constructor passes up
 * to EffectBase.
 */
package app.editor.filter.graph.params;

import android.graphics.Bitmap;

public final class BitmapLayer2 extends EffectBase {
  public Bitmap bitmap;

  public BitmapLayer2(boolean enabled, Bitmap bitmap) {
    super(enabled);
    this.bitmap = bitmap;
  }


  public final Bitmap getBitmap() {
    return this.bitmap;
  }

  public final void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}

/*
 * Holds an enable flag, a replaceable bitmap and two Unit objects named start and end. Each value
 * is stored as passed in. The getters hand back the same Unit objects, so changes made through
 * them reach this layer.
 */
package app.editor.filter.graph.params;

import android.graphics.Bitmap;

public final class BitmapLayer extends EffectBase {
    public Bitmap bitmap;
    public Unit endUnit;
    public Unit startUnit;

    public BitmapLayer(boolean z, Bitmap bitmap2, Unit unit, Unit unit2) {
        super(z);
        this.bitmap = bitmap2;
        this.startUnit = unit;
        this.endUnit = unit2;
    }

    public final Unit getStartUnit() {
        return this.startUnit;
    }

    public final void setBitmap(Bitmap bitmap2) {
        this.bitmap = bitmap2;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final Unit getEndUnit() {
        return this.endUnit;
    }
}

/*
 * Pairs the inherited enabled flag with a mutable float x,y pair, both set at construction;
 * CenterSetting is the subclass shown here.
 */
package app.editor.filter.graph.params;

public class OffsetSetting extends EffectBase {
    public float x;
    public float y;

    public OffsetSetting(boolean z, float f, float f2) {
        super(z);
        this.x = f;
        this.y = f2;
    }

    public final void setX(float f) {
        this.x = f;
    }

    public final void setY(float f) {
        this.y = f;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }
}

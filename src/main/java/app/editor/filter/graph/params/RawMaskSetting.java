/*
 * Holds an enabled flag, a byte array and a float strength. setData and getData pass the array
 * reference itself, so edits to its contents are seen by everyone who holds it.
 */
package app.editor.filter.graph.params;

public final class RawMaskSetting extends EffectBase {
    public byte[] data;
    public float strength;

    public RawMaskSetting(boolean z, byte[] bArr, float f) {
        super(z);
        this.data = bArr;
        this.strength = f;
    }


    public final void setData(byte[] bArr) {
        this.data = bArr;
    }

    public final void setStrength(float f) {
        this.strength = f;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final  float getStrength() {
        return this.strength;
    }
}

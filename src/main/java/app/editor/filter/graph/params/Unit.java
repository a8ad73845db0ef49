/*
 * Describes a line-like element: an enable flag of its own, integer start and end coordinates, a
 * thickness and a spacing. Each field can be changed through its own setter. The class does not
 * extend EffectBase, so its flag is separate from the one in the BitmapLayer that holds it. No
 * ordering or range is checked, so the start may lie after the end and the sizes may be negative.
 */
package app.editor.filter.graph.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Unit {
    public boolean enabled;
    public int endX;
    public int endY;
    public int spacing;
    public int startX;
    public int startY;
    public int thickness;

    /**
     * Argument order is flag, startX, startY, endX, endY, thickness, spacing; swapping any two
     * ints compiles without error.
     */
    public Unit(boolean z, int i, int i2, int i3, int i4, int i5, int i6) {
        this.enabled = z;
        this.startX = i;
        this.startY = i2;
        this.endX = i3;
        this.endY = i4;
        this.thickness = i5;
        this.spacing = i6;
    }

    public final void setThickness(int i) {
        this.thickness = i;
    }

    public final void setStartY(int i) {
        this.startY = i;
    }

    public final void setEndY(int i) {
        this.endY = i;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setStartX(int i) {
        this.startX = i;
    }

    public final void setSpacing(int i) {
        this.spacing = i;
    }

    public final void setEndX(int i) {
        this.endX = i;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final int getEndY() {
        return this.endY;
    }

    public final int getSpacing() {
        return this.spacing;
    }

    public final int getThickness() {
        return this.thickness;
    }

    public final int getEndX() {
        return this.endX;
    }

    public final int getStartX() {
        return this.startX;
    }

    public final int getStartY() {
        return this.startY;
    }

    // Each set bit of the mask replaces the matching argument with false or 0.
    public /* synthetic */ Unit(boolean z, int i, int i2, int i3, int i4, int i5, int i6,int i7, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 127 gives a disabled unit with every field at 0. Mask 96 (32+64) keeps the
        // flag and the coordinates and zeroes only the thickness and spacing.
        this((i7 & 1) != 0 ? false : z, (i7 & 2) != 0 ? 0 : i, (i7 & 4) != 0 ? 0 : i2, (i7 & 8) != 0 ? 0 : i3, (i7 & 16) != 0 ? 0 : i4, (i7 & 32) != 0 ? 0 : i5, (i7 & 64) != 0 ? 0 : i6);
    }
}

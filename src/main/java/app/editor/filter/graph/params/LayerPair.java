/*
 * Pairs two EditParams, an origin and a mask, with a copy and a text dump. The mask constructor
 * builds a default for each side whose bit is set.
 */
package app.editor.filter.graph.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class LayerPair {
    public EditParams first;
    public EditParams second;

    public LayerPair(EditParams editParams, EditParams editParams2) {
        this.first = editParams;
        this.second = editParams2;
    }

    // Bit 1 of the mask defaults the origin params, bit 2 the mask params.
    public /* synthetic */ LayerPair(EditParams editParams, EditParams editParams2, int i, DefaultConstructorMarker defaultConstructorMarker) {
       // The two defaults use the same arguments except for the first LayerParams flag, which is
       // true for the origin and false for the mask. Each starts at point (0,0) through IntPoint
       // mask 3.
       this((i & 1) != 0 ? new EditParams(new IntPoint(0, 0,3 , null), new LayerParams(true, null, null, false,14, null), null, null, null, null, null, null, null, null, false,2044,null) : editParams, (i & 2) != 0 ? new EditParams(new IntPoint(0, 0,3 , null), new LayerParams(false, null, null, false,14, null), null, null, null, null, null, null, null, null, false, 2044, null) : editParams2);
    }

    /**
     * The result is only as deep as EditParams.copy; the pair itself is always new.
     */
    public LayerPair copy() {
        return new LayerPair(getFirst().copy(), getSecond().copy());
    }

    public EditParams getSecond() {
        return this.second;
    }

    public EditParams getFirst() {
        return this.first;
    }

    /**
     * Builds the text in order, origin first and then mask. Both false gives an empty string. With
     * both true, "mask data:\n" directly follows the origin log, so any separator has to come from
     * toLogString. Appending the empty string on the next lines has no effect.
     */
    public String describe(boolean z, boolean z2) {
        String str = "";
        if (z) {
            StringBuilder sb = new StringBuilder();
            String sb2 = sb.append("").append("origin data:\n").toString();
            str = sb2 + getFirst().toLogString();
        }
        if (z2) {
            StringBuilder sb3 = new StringBuilder();
            StringBuilder sb4 = sb3.append(str).append("mask data:\n");
            String sb5 = sb4.toString();
            str = sb5 + getSecond().toLogString();
        }
        return str;
    }
}

package app.editor.layer.setting;

import app.editor.filter.graph.QuadNode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdSwitch extends QuadNode {
    // The arguments are not passed on to the superclass.
    public AdSwitch(String string, int id) {
    }

    /**
     * Mask 3 replaces both arguments, giving "name0" and -1, so the null and 0 passed here are
     * never used.
     */
    public AdSwitch() {
        this(null, 0, 3, null);
    }

    // Default-argument constructor: bit 1 selects "name0", bit 2 selects -1
    public AdSwitch(String string, int id, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? "name0" : string,
                (mask & 2) != 0 ? -1 : id
        );
    }
}

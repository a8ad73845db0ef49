package app.editor.layer.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Plain pair of flags, unrelated to FlagHolder. The fields are public, but only getters are
 * declared.
 */
public final class BoolPair {
    public boolean first;
    
    public boolean second;

    public final boolean getSecond() {
        return this.second;
    }

    public final boolean getFirst() {
        return this.first;
    }

    public BoolPair(boolean z, boolean z2) {
        this.first = z;
        this.second = z2;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public BoolPair(boolean z, boolean z2, int mask, DefaultConstructorMarker marker) {
        // Both values default to false, so mask 3 gives (false, false) whatever is passed.
        this((mask & 1) != 0 ? false : z, (mask & 2) != 0 ? false : z2);
    }
}

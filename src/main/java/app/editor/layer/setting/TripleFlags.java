/*
 * Adds mutable inner and outer flags to the visible flag held by FlagHolder; the constructor takes
 * them in visible, inner, outer order.
 */
package app.editor.layer.setting;

public class TripleFlags extends FlagHolder {
    public boolean inner;
    public boolean outer;

    public TripleFlags(boolean visible, boolean inner, boolean outer) {
        super(visible);
        this.inner = inner;
        this.outer = outer;
    }

    public final boolean isInner() {
        return this.inner;
    }

    public final void setInner(boolean z) {
        this.inner = z;
    }

    public final boolean isOuter() {
        return this.outer;
    }

    public final void setOuter(boolean z) {
        this.outer = z;
    }
}

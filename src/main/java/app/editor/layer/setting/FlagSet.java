/*
 * Holds four mutable side flags, left, top, right and bottom, as public fields with getters and
 * setters.
 */
package app.editor.layer.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlagSet {
    public boolean bottom;
    public boolean left;
    public boolean right;
    public boolean top;

    /**
     * Arguments run left, top, right, bottom, not in field declaration order, so swapping
     * positional arguments silently flips sides.
     */
    public FlagSet(boolean left, boolean top, boolean right, boolean bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean isLeft() {
        return this.left;
    }

    public final void setLeft(boolean z) {
        this.left = z;
    }

    public final boolean isTop() {
        return this.top;
    }

    public final void setTop(boolean z) {
        this.top = z;
    }

    public final boolean isRight() {
        return this.right;
    }

    public final void setRight(boolean z) {
        this.right = z;
    }

    public final boolean isBottom() {
        return this.bottom;
    }

    public final void setBottom(boolean z) {
        this.bottom = z;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public FlagSet(boolean left, boolean top, boolean right, boolean bottom, int mask,
                   DefaultConstructorMarker marker) {
        // Mask bits follow argument order: 1 left, 2 top, 4 right, 8 bottom; mask 15 resets all
        // four, giving an all-false set whatever is passed, as DrawOptions uses.
        this((mask & 1) != 0 ? false : left,
                (mask & 2) != 0 ? false : top,
                (mask & 4) != 0 ? false : right,
                (mask & 8) != 0 ? false : bottom);
    }
}

package app.editor.layer.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A layer's render option group: enabled (kept by FlagHolder) and eight render flags, in the constructor's order. */
public final class RenderOptions extends FlagHolder {
    public final boolean[] flags;

    public RenderOptions(boolean enabled, boolean f1, boolean f2, boolean f3, boolean f4, boolean f5, boolean f6,
                         boolean f7, boolean f8) {
        super(enabled);
        this.flags = new boolean[]{f1, f2, f3, f4, f5, f6, f7, f8};
    }

    // Default-argument constructor: each set bit of mask (1 = enabled ... 256 = last flag) gives false
    public RenderOptions(boolean enabled, boolean f1, boolean f2, boolean f3, boolean f4, boolean f5, boolean f6,
                         boolean f7, boolean f8, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 && enabled, (mask & 2) == 0 && f1, (mask & 4) == 0 && f2, (mask & 8) == 0 && f3,
                (mask & 16) == 0 && f4, (mask & 32) == 0 && f5, (mask & 64) == 0 && f6, (mask & 128) == 0 && f7,
                (mask & 256) == 0 && f8);
    }
}

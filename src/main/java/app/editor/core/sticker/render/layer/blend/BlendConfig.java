package app.editor.core.sticker.render.layer.blend;

import android.graphics.PorterDuff;

/**
 * How a layer is composited over what lies under it: a blend mode (0: normal) and an opacity in
 * percent.
 */
public class BlendConfig {
    public static final PorterDuff.Mode[] MODES = {null, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN,
            PorterDuff.Mode.OVERLAY, PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN, PorterDuff.Mode.ADD,
            PorterDuff.Mode.XOR};

    public int mode;
    public int opacity = 100;

    /** The mode to composite with; null for normal drawing. */
    public PorterDuff.Mode getMode() {
        return mode > 0 && mode < MODES.length ? MODES[mode] : null;
    }

    public BlendConfig copy() {
        BlendConfig copy = new BlendConfig();
        copy.mode = mode;
        copy.opacity = opacity;
        return copy;
    }
}

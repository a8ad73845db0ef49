/*
 * Holds a blend mode and an opacity as public mutable fields with plain getters and setters, on
 * top of the active flag handed to EffectBase. The masked constructor resolves its defaults first
 * and then delegates to the three-argument constructor, which does the storing.
 */
package app.editor.filter.graph.params;

import app.render.effect.blend.node.BlendMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShapeParams extends EffectBase {
    public BlendMode blendMode;
    public float opacity;

    // Each set bit of mask replaces the matching argument with its default value
    public ShapeParams(boolean active, BlendMode blendMode, float opacity, int mask,
                       DefaultConstructorMarker marker) {
        // Defaults here are active true, BlendMode.Normal and opacity 1.0f; mask 4, for example,
        // keeps active and the mode but resets opacity to 1.0f.
        this((mask & 1) != 0 ? true : active,
                (mask & 2) != 0 ? BlendMode.Normal : blendMode,
                (mask & 4) != 0 ? 1.0f : opacity);
    }

    public final void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public final void setBlendMode(BlendMode blendMode) {
        this.blendMode = blendMode;
    }

    public final float getOpacity() {
        return this.opacity;
    }

    public final BlendMode getBlendMode() {
        return this.blendMode;
    }

    public ShapeParams(boolean active, BlendMode blendMode, float opacity) {
        super(active);
        this.blendMode = blendMode;
        this.opacity = opacity;
    }
}

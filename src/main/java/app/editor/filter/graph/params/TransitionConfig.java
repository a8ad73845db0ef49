/*
 * Holds nine mutable settings as public fields, each with a getter and a setter, plus the active
 * flag passed up to EffectBase. The masked constructor picks defaults bit by bit and then
 * delegates to the ten-argument constructor, which stores every value as given. No setter or
 * constructor checks ranges or nulls, so the values read back are exactly those last written.
 */
package app.editor.filter.graph.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransitionConfig extends EffectBase {
    public BlurType elevation;
    public float scale;
    public float offset;
    public MaskShape flags;
    /**
     * duration and repeatCount are whole numbers while progress and speed are floats; none of them
     * is bounded, so a zero or negative value is stored unchanged.
     */
    public int duration;
    public int repeatCount;
    public float progress;
    public float speed;
    public boolean reversed;

    // Each set bit of mask replaces the matching argument with its default value
    public TransitionConfig(boolean active, BlurType elevation,
                          float scale, float offset, MaskShape flags,
                          int duration, int repeatCount, float progress,
                          float speed, boolean reversed, int mask,
                          DefaultConstructorMarker marker) {
        // Every default is off or zero: inactive, BlurType.None, MaskShape.None, zero for the
        // numbers, and not reversed. Mask 0x3FF resets all ten arguments. For example, mask 0x60
        // resets only duration and repeatCount and keeps the rest.
        this((mask & 1) != 0 ? false : active,
                (mask & 2) != 0 ? BlurType.None : elevation,
                (mask & 4) != 0 ? 0.0f : scale,
                (mask & 8) != 0 ? 0.0f : offset,
                (mask & 0x10) != 0 ? MaskShape.None : flags,
                (mask & 0x20) != 0 ? 0 : duration,
                (mask & 0x40) != 0 ? 0 : repeatCount,
                (mask & 0x80) != 0 ? 0.0f : progress,
                (mask & 0x100) != 0 ? 0.0f : speed,
                (mask & 0x200) != 0 ? false : reversed);
    }

    /**
     * Assigns each field in parameter order; references such as elevation and flags are stored as
     * given, so a null argument stays null.
     */
    public TransitionConfig(boolean active, BlurType elevation,
                          float scale, float offset, MaskShape flags,
                          int duration, int repeatCount, float progress,
                          float speed, boolean reversed) {
        // Java requires the super call first; active is handed to EffectBase and has no field in
        // this class.
        super(active);
        this.elevation = elevation;
        this.scale = scale;
        this.offset = offset;
        this.flags = flags;
        this.duration = duration;
        this.repeatCount = repeatCount;
        this.progress = progress;
        this.speed = speed;
        this.reversed = reversed;
    }

    public final BlurType getElevation() {
        return this.elevation;
    }

    public final void setElevation(BlurType elevation) {
        this.elevation = elevation;
    }

    public final float getScale() {
        return this.scale;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final float getOffset() {
        return this.offset;
    }

    public final void setOffset(float offset) {
        this.offset = offset;
    }

    public final MaskShape getFlags() {
        return this.flags;
    }

    public final void setFlags(MaskShape flags) {
        this.flags = flags;
    }

    public final int getDuration() {
        return this.duration;
    }

    /**
     * Any int is accepted here, including a negative duration.
     */
    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final int getRepeatCount() {
        return this.repeatCount;
    }

    public final void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public final float getProgress() {
        return this.progress;
    }

    /**
     * Stored without clamping; any float, NaN included, is kept as written.
     */
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

    public final boolean isReversed() {
        return this.reversed;
    }

    /**
     * reversed is independent of speed and progress; no code here derives one from the other.
     */
    public final void setReversed(boolean reversed) {
        this.reversed = reversed;
    }
}

/*
 * Builds and owns a set of GPU effect programs and maps each usable one's status string to its
 * program handle. init constructs every effect into the effects list, calls create on each, and
 * records the handle of each one that reports isValid. getEffectHandles exposes that table to
 * callers. destroy calls delete on every listed effect, empties both collections and sets
 * needToInit again, so the expected order is init, then lookups, then destroy, and optionally init
 * once more. Because of the needToInit flag, repeated init calls without a destroy in between do
 * nothing.
 */
package app.render.effect.shader;

import android.util.Log;

import java.util.ArrayList;
import java.util.Hashtable;

public final class ActionSheetFragment {
    /**
     * Holds every constructed effect, valid or not, in registration order; init fills it and
     * destroy empties it.
     */
    public final ArrayList<GlProgram> effects = new ArrayList<>();
    /**
     * Keyed by each effect's getStatus value and holding its getProgramHandle result; only effects
     * that passed isValid appear here.
     */
    public final Hashtable<String, Integer> effectHandles = new Hashtable<>();
    /**
     * Starts true so the first init builds everything; init clears it and destroy sets it back.
     */
    public boolean needToInit = true;
    public String logTag = "tbaxter";
    public String className = ActionSheetFragment.class.getSimpleName();

    /**
     * When true, init and destroy log their progress; it is false by default, so nothing is
     * logged.
     */
    public boolean debug = false;

    /**
     * Returns the field itself rather than a copy, so the caller sees an empty table before init
     * and after destroy, and sees later changes as they happen.
     */
    public final Hashtable<String, Integer> getEffectHandles() {
        return effectHandles;
    }

    /**
     * Synchronized, so two threads calling init together cannot both pass the needToInit check and
     * register every effect twice.
     */
    public final synchronized void init() {
        if (debug) {
            Log.w(logTag, logTag + " " + className + " init needToInit = " + needToInit);
        }
        if (!needToInit) {
            return;
        }
        // The flag is cleared before any effect is built, so an exception from a constructor or
        // from create later in this method leaves it false, and later init calls return at once
        // until destroy runs.
        needToInit = false;
        // Register every effect program; usable ones are indexed by name below
        effects.add(new app.render.effect.shader.BokehBlurFilter());
        effects.add(new app.render.effect.shader.BrightnessFilter());
        effects.add(new app.render.effect.shader.ColorBorderFilter());
        effects.add(new app.render.effect.shader.ColorShader());
        effects.add(new app.render.effect.shader.ColorDriftFilter());
        effects.add(new app.render.effect.shader.ContrastShader());
        effects.add(new app.render.effect.shader.EraseFilter());
        effects.add(new app.render.effect.shader.GaussianBlurFilter());
        effects.add(new app.render.effect.shader.GlitchShader());
        effects.add(new app.render.effect.shader.GlitchBFilter());
        effects.add(new app.render.effect.shader.GroundTileShader());
        effects.add(new app.render.effect.shader.HighlightsFilter());
        effects.add(new app.render.effect.shader.StringDecoder2());
        effects.add(new app.render.effect.shader.LutShader());
        effects.add(new app.render.effect.shader.Lut3dFilter());
        effects.add(new app.render.effect.shader.MaskShader());
        effects.add(new app.render.effect.shader.MotionBlurShader());
        effects.add(new app.render.effect.shader.BaseFilter());
        effects.add(new app.render.effect.shader.OneInputFilter());
        effects.add(new app.render.effect.shader.PixelationFilter());
        effects.add(new app.render.effect.shader.PointShader());
        effects.add(new app.render.effect.shader.PointSpriteShader());
        effects.add(new app.render.effect.shader.RadialSpinBlurShader());
        effects.add(new app.render.effect.shader.RadialZoomBlurShader());
        effects.add(new app.render.effect.shader.SaturationFilter());
        effects.add(new app.render.effect.shader.ShadowsFilter());
        effects.add(new app.render.effect.shader.ShapeFilter());
        effects.add(new app.render.effect.shader.SharpnessFilter());
        effects.add(new app.render.effect.shader.AlbumMediaFragment());
        effects.add(new app.render.effect.shader.blend.ColorBlendFilter());
        effects.add(new app.filter.blend.ColorBurnBlendFilter());
        effects.add(new app.render.effect.shader.blend.ColorDodgeBlendFilter());
        effects.add(new app.render.effect.shader.blend.DarkenBlendFilter());
        effects.add(new app.filter.blend.DarkerColorBlendFilter());
        effects.add(new app.filter.blend.DifferenceBlendFilter());
        effects.add(new app.filter.blend.DivideBlendFilter());
        effects.add(new app.filter.blend.ExclusionBlendFilter());
        effects.add(new app.filter.blend.HardLightBlendFilter());
        effects.add(new app.filter.blend.AdjustView());
        effects.add(new app.filter.blend.LightenBlendFilter());
        effects.add(new app.filter.blend.LighterColorBlendFilter());
        effects.add(new app.filter.blend.LinearBurnBlendFilter());
        effects.add(new app.filter.blend.ActionCallback());
        effects.add(new app.filter.blend.LinearLightBlendFilter());
        effects.add(new app.filter.blend.MultiplyBlendFilter());
        effects.add(new app.filter.blend.NormalBlendFilter());
        effects.add(new app.render.effect.shader.blend.OverlayBlendShader());
        effects.add(new app.filter.blend.Unit());
        effects.add(new app.render.effect.shader.blend.SaturationBlendShader());
        effects.add(new app.filter.blend.ScreenBlendFilter());
        effects.add(new app.filter.blend.SoftLightBlendFilter());
        effects.add(new app.filter.blend.VividLightBlendFilter());
        // Every effect stays in the list even when isValid is false, so destroy still releases it.
        // Effects that share a status overwrite earlier entries. The last one added wins.
        // Hashtable throws NullPointerException if getStatus returns null.
        for (GlProgram effect : effects) {
            // isValid is asked only after create has run for this effect.
            effect.create();
            if (effect.isValid()) {
                effectHandles.put(effect.getStatus(), effect.getProgramHandle());
            }
            if (debug) {
                Log.d(
                        logTag,
                        logTag
                                + " " + className
                                + " " + effect.getStatus()
                                + " can use = " + effect.isValid()
                );
            }
        }
    }

    public final void destroy() {
        if (debug) {
            Log.w(logTag, logTag + " " + className + " destroy needToInit = " + needToInit);
        }
        for (GlProgram effect : effects) {
            effect.delete();
        }
        // Without this clear, a later init would append a second copy of every effect to the list.
        effects.clear();
        effectHandles.clear();
        // Lets the next init rebuild the list and the table from scratch.
        needToInit = true;
    }
}

/*
 * Blends two inputs with one of several shader programs chosen by blend mode, plus an intensity
 * uniform. setBlendMode turns the mode into a program name and takes the already compiled program
 * id from the shader manager's program map, while resetProgramState clears that id again.
 * bindFlipUniforms caches the uIntensity location and setUniforms later uploads the intensity to
 * it, so until binding has run the location is still -1.
 */
package app.render.effect.blend.node;

import android.util.Log;

import app.render.gl.filter.QuadFilter;

/**
 * 综合混合节点，按混合模式切换着色器
 */
public final class NormalBlendNode extends ShaderNode {
    public String tag = NormalBlendNode.class.getSimpleName();
    public String blendName = "NormalBlend";
    private BlendMode blendMode = BlendMode.Normal;
    public float intensity = 1.0f;
    /**
     * Stays -1 until bindFlipUniforms looks up uIntensity in the current program.
     */
    public int intensityLocation = -1;

    public final void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    @Override
    public void setUniforms() {
        super.setUniforms();

        QuadFilter.setUniform1fDefault(this, intensityLocation, intensity, null, 4, null);
    }

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();

        intensityLocation = getUniformLocation("uIntensity");
    }

    @Override
    public String getSimpleName() {
        return tag;
    }

    public final void setBlendMode(BlendMode mode) {
        String name = getShaderName(mode);
        // The map value is used as the program id itself; a name with no entry yields the -2
        // sentinel.
        Integer uniformLocation = (Integer) getShaderManager().getPrograms().get(name);
        setProgramId(uniformLocation == null ? -2 : uniformLocation);
        // Only a positive id counts as usable, so both -2 and 0 mark the node invalid. Example: if
        // the map has no "HardMixBlend" entry, the id becomes -2 and the node is invalid.
        setProgramValid(getProgramId() > 0);
        if (isDebug()) {
            String status = getProgramId() > 0 ? "ok" : "not ok";
            Log.w("devname",
                    "devname PUGLAllInOneBlendNode mode=" + mode + ", name=" + name + ", shader="
                    + getProgramId() + ", " + status);
        }
    }

    @Override
    public void resetProgramState() {
        // Uses the same -2 sentinel as an unknown shader name, so the node reads as having no
        // program.
        setProgramId(-2);
        setProgramValid(false);
    }

    @Override
    public String getMapKey() {
        // A constant key that does not depend on the currently selected blend mode.
        return blendName;
    }

    public final String getShaderName(BlendMode mode) {
        // Hue and None have no case of their own and reach default, so they map to "NormalBlend"
        // just like Normal.
        switch (mode) {
            case Normal:
            default:
                return "NormalBlend";
            case Darken:
                return "DarkenBlend";
            case Multiply:
                return "MultiplyBlend";
            case ColorBurn:
                return "ColorBurnBlend";
            case LinearBurn:
                return "LinearBurnBlend";
            case DarkerColor:
                return "DarkerColorBlend";
            case Lighten:
                return "LightenBlend";
            case Screen:
                return "ScreenBlend";
            case ColorDodge:
                return "ColorDodgeBlend";
            case LinearDodge:
                return "LinearDodgeBlend";
            case LighterColor:
                return "LighterColorBlend";
            case Overlay:
                return "OverlayBlend";
            case SoftLight:
                return "SoftLightBlend";
            case HardLight:
                return "HardLightBlend";
            case VividLight:
                return "VividLightBlend";
            case LinearLight:
                return "LinearLightBlend";
            case PinLight:
                return "PinLightBlend";
            case HardMix:
                return "HardMixBlend";
            case Difference:
                return "DifferenceBlend";
            case Exclusion:
                return "ExclusionBlend";
            case Subtract:
                return "SubtractBlend";
            case Divide:
                return "DivideBlend";
            case Saturation:
                return "SaturationBlend";
            case Color:
                return "ColorBlend";
            case Luminosity:
                return "LuminosityBlend";
        }
    }
}

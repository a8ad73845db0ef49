/*
 * Blend modes a blend node can select; NormalBlendNode turns each one into a shader program name.
 */
package app.render.effect.blend.node;

public enum BlendMode {
    Normal, Screen, Darken, Lighten, LinearBurn, Dissolve, Multiply, ColorBurn, DarkerColor,
    ColorDodge, LinearDodge, LighterColor, Overlay, SoftLight, HardLight, VividLight, LinearLight,
    PinLight, HardMix, Difference, Exclusion, Subtract, Divide, Hue, Saturation, Color, Luminosity, None
}

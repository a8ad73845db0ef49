/*
 * Lists seven blur kinds, with None first so its ordinal is zero.
 */
package app.editor.filter.graph.params;

public enum BlurType {
    None,
    Gaussian,
    Motion,
    RadialSpin,
    RadialZoom,
    Boken,
    Pixelation
}

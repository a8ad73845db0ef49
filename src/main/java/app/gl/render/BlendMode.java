/*
 * Blend modes for a layer; BlendLayer handles ALPHA differently from all the others.
 */
package app.gl.render;

public enum BlendMode {
    ALPHA,
    MULTIPLY,
    ADD,
    DARKEN,
    COLOR,
    SCREEN,
    SOFT_LIGHT;

    private BlendMode() {
    }
}

/*
 * Contract for a bindable surface that exposes its texture handle and its pixel size.
 */
package app.gl.render;

public interface RenderTarget {
    int getTextureId();

    int getWidth();

    int getHeight();

    void bind();
}

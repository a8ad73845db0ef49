package app.gl.render;

/**
 * A drawable texture with its size, made current through bind.
 */
public interface RenderTarget {
    int getTextureId();

    int getWidth();

    int getHeight();

    void bind();

    // The program QuadMesh draws with: made current, then its three attribute locations.
    void use();

    int positionLocation();

    int texCoordLocation();

    int texCoord2Location();
}

package app.gl.image.engine.core.util.display;

/** How the image fits the surface. */
public enum ScaleType {
    CENTER_INSIDE, CENTER_CROP
}

package app.common.lib.camera.render.mode;

/** How a captured picture is framed: THUMBNAIL is the square frame (the tasks crop it to its shorter side). */
public enum ImageMode {
    THUMBNAIL
}

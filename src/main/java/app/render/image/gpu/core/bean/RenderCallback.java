package app.render.image.gpu.core.bean;

import app.drawing.layer.Sticker;

/**
 * Told when a layer added to the sticker container is shown.
 */
public interface RenderCallback {
    void onRendered(Sticker layer);
}

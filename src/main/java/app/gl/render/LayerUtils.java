/*
 * Shortcuts that return the front, back or side item from a canvas's sprite.
 */
package app.gl.render;

public final class LayerUtils {
    public static final AdItem front(StringUtils2 canvas) {
        return canvas.getSprite().getFront();
    }

    public static final AdItem back(StringUtils2 canvas) {
        return canvas.getSprite().getBack();
    }

    public static final AdItem side(StringUtils2 canvas) {
        return canvas.getSprite().getSide();
    }
}

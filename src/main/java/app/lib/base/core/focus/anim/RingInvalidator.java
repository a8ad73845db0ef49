package app.lib.base.core.focus.anim;

/** What the focus ring animations redraw: asked again after every frame that still moves. */
public interface RingInvalidator {
    void invalidate();
}

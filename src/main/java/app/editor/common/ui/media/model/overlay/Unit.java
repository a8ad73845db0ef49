package app.editor.common.ui.media.model.overlay;

/** An overlay that ShowHideOverlayView shows and hides: asked whether it shows, told when hidden. */
public interface Unit {
    boolean isShowing();

    void bringToFront();

    void onHidden();
}

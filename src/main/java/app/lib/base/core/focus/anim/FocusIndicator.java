package app.lib.base.core.focus.anim;

import app.core.startup.main.model.AspectRatio;

/** A focus ring on the preview: placed by touch, started, moved on each frame and finished. */
public interface FocusIndicator {
    void setAspectRatio(AspectRatio ratio);

    void start();

    void update();

    boolean onTouch(float x, float y);

    void finish();
}

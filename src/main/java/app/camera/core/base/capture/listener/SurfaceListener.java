package app.camera.core.base.capture.listener;

import app.ui.panel.resize.ResizeListener;

/**
 * Told when the camera surface changes size or stops; does nothing unless overridden.
 */
public class SurfaceListener implements ResizeListener {
    @Override
    public void onSizeChanged(int width, int height) {
    }

    @Override
    public void onStop() {
    }
}

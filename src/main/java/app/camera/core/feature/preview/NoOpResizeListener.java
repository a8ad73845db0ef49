package app.camera.core.feature.preview;

import app.ui.panel.resize.ResizeListener;

public final class NoOpResizeListener implements ResizeListener {
    @Override
    public void onStop() {
    }

    @Override
    public void onSizeChanged(int w, int h) {
    }
}

package app.core.base.camera.callback;

import android.graphics.SurfaceTexture;

import app.camera.callback.TextureListener;
import app.ui.panel.resize.ResizeListener;

/** The camera preview's surface: its texture is there, its size changed, it is gone. */
public interface SurfaceCallback extends TextureListener, ResizeListener {
    void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture);

    void onStopPreview();

    @Override
    default void onTextureUpdated(SurfaceTexture surfaceTexture) {
        onSurfaceTextureAvailable(surfaceTexture);
    }

    @Override
    default void onStop() {
        onStopPreview();
    }
}

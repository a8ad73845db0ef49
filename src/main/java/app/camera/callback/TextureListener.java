package app.camera.callback;

import android.graphics.SurfaceTexture;

/** Told when the renderer's camera texture has been created or receives a new frame. */
public interface TextureListener {
    void onTextureUpdated(SurfaceTexture surfaceTexture);

    default void onTextureDestroyed() {
    }
}

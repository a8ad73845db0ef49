package app.ui.core.view.ui;

/**
 * Written from its callers.
 */
public class TextureCallback implements app.camera.callback.TextureListener {

    public com.bramerel.edit.free.view.CameraXView view;

    public TextureCallback() {
    }

    public TextureCallback(com.bramerel.edit.free.view.CameraXView arg0) {
        this.view = arg0;
    }

    /** A new camera frame: the view redraws. */
    @Override
    public void onTextureUpdated(android.graphics.SurfaceTexture surfaceTexture) {
        if (view != null) {
            view.postInvalidate();
        }
    }

}

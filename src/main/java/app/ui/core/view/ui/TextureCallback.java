package app.ui.core.view.ui;

/**
 * The renderer's camera texture is ready: the view keeps it and starts the camera preview on it.
 */
public class TextureCallback implements app.camera.callback.TextureListener {

    public com.bramerel.edit.free.view.CameraXView view;

    public TextureCallback() {
    }

    public TextureCallback(com.bramerel.edit.free.view.CameraXView arg0) {
        this.view = arg0;
    }

    @Override
    public void onTextureUpdated(android.graphics.SurfaceTexture surfaceTexture) {
        com.bramerel.edit.free.view.CameraXView.accessSetSurfaceTexture(view, surfaceTexture);
        view.post(view::resumeCamera);
    }

}

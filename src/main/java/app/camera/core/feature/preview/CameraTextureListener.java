package app.camera.core.feature.preview;

import android.graphics.SurfaceTexture;

import com.bramerel.edit.free.view.CameraXView;

import app.camera.callback.TextureListener;

public final class CameraTextureListener implements TextureListener {
    public final CameraXView cameraView;

    public CameraTextureListener(CameraXView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void onTextureUpdated(SurfaceTexture surface) {
        CameraXView.accessSetSurfaceTexture(this.cameraView, surface);
        if (surface != null && CameraXView.accessCameraController(this.cameraView) == null) {
            CameraXView.accessCreateController(this.cameraView);
        }
    }

    @Override
    public void onTextureDestroyed() {
    }
}

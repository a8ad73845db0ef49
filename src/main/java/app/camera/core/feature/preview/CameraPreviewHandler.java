package app.camera.core.feature.preview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bramerel.edit.free.view.CameraXView;

import app.video.render.gl.VideoRenderer;

public final class CameraPreviewHandler extends Handler {
    public final CameraXView cameraView;

    public CameraPreviewHandler(CameraXView cameraView, Looper looper) {
        super(looper);
        this.cameraView = cameraView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                // Renders a frame and schedules the next one about 16 ms later
                VideoRenderer renderer = CameraXView.accessRenderer(this.cameraView);
                if (renderer != null) {
                    renderer.renderFrame();
                }
                sendEmptyMessageDelayed(1001, 16);
                return;
            case 1002:
                this.cameraView.applySurfaceTexture();
                this.cameraView.reopen();
                return;
            case 1004:
                CameraXView.invokeReleaseCamera(this.cameraView);
                CameraXView.invokeResumeCamera(this.cameraView);
                return;
            default:
                return;
        }
    }
}

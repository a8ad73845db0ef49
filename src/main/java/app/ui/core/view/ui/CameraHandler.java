package app.ui.core.view.ui;

import android.os.Handler;
import android.os.Message;

import com.bramerel.edit.free.view.CameraXView;

/**
 * The camera view's main-thread handler: 1001 pauses the camera for a switch, 1002 (new ratio) and
 * 1004 (other camera) start it again on the view's texture.
 */
public class CameraHandler extends Handler {

    public CameraXView view;

    public CameraHandler(com.bramerel.edit.free.view.CameraXView arg0, android.os.Looper arg1) {
        super(arg1);
        this.view = arg0;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1001) {
            CameraXView.accessPauseCamera(view);
        } else if (msg.what == 1002 || msg.what == 1004) {
            CameraXView.accessStartPreview(view);
            view.resumeCamera();
        }
    }
}

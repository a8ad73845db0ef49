package app.ui.core.view.ui;

/**
 * Written from its callers.
 */
public class CameraHandler {

    public CameraHandler() {
    }

    public CameraHandler(com.bramerel.edit.free.view.CameraXView arg0, android.os.Looper arg1) {
    }


    public void removeCallbacksAndMessages(Object arg0) {
    }

    public void removeCallbacks(Runnable arg0) {
    }

    public void sendEmptyMessageDelayed(int arg0, long arg1) {
    }

    public void post(Runnable arg0) {
    }
}

package app.camera;

/**
 * Written from its callers.
 */
public class CountdownRunnable implements Runnable {

    public com.bramerel.edit.free.view.CameraXView view;

    public CountdownRunnable() {
    }

    public CountdownRunnable(com.bramerel.edit.free.view.CameraXView arg0) {
        this.view = arg0;
    }

    /** The countdown step: the view redraws. */
    @Override
    public void run() {
        if (view != null) {
            view.postInvalidate();
        }
    }

}

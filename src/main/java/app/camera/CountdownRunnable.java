package app.camera;

import android.view.View;
import android.widget.TextView;

import com.bramerel.edit.free.view.CameraXView;

/**
 * The camera view's countdown: shows the seconds left each second, then takes the picture.
 */
public class CountdownRunnable implements Runnable {

    public com.bramerel.edit.free.view.CameraXView view;

    public CountdownRunnable() {
    }

    public CountdownRunnable(com.bramerel.edit.free.view.CameraXView arg0) {
        this.view = arg0;
    }

    @Override
    public void run() {
        long left = CameraXView.accessDuration(view);
        TextView title = CameraXView.accessTitleView(view);
        if (left > 0) {
            CameraXView.accessSetTapBlocked(view, true);
            title.setVisibility(View.VISIBLE);
            title.setText(String.valueOf((left + 999) / 1000));
            CameraXView.accessSetDuration(view, left - 1000);
            CameraXView.accessHandler(view).postDelayed(this, 1000L);
            return;
        }
        title.setVisibility(View.GONE);
        CameraXView.accessSetTapBlocked(view, false);
        CameraXView.accessLoadingView(view).show();
        CameraXView.accessCameraController(view).takePicture(view.getCapturePictureListener());
    }
}

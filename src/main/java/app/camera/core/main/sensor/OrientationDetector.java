package app.camera.core.main.sensor;

import android.content.Context;
import android.view.OrientationEventListener;

import app.camera.core.main.listener.OrientationListener;

/** Reports the device rotation in steps of 90 degrees, each change once. */
public final class OrientationDetector extends OrientationEventListener {
    public final OrientationListener listener;
    public int lastAngle = -1;

    public OrientationDetector(Context context, OrientationListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        int angle = ((orientation + 45) / 90 * 90) % 360;
        if (angle != lastAngle) {
            lastAngle = angle;
            if (listener != null) {
                listener.onOrientationChanged(angle);
            }
        }
    }
}

package app.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

import app.listener.OrientationCallback;

public class OrientationListener extends OrientationEventListener {

    public OrientationCallback callback = null;

    public OrientationListener(Context context, OrientationCallback callback) {
        super(context);
        this.callback = callback;

    }

    @Override
    public void onOrientationChanged(int i) {
        if (i == ORIENTATION_UNKNOWN) {
            return;
        } else {
            if(callback != null){
                callback.onOrientationChanged(i);
            }

        }
    }
}

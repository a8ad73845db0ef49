package app.feature.base.ui.gesture;

import android.content.Context;
import android.view.View;

import com.bxxjandroid.cameraaccts.R;

import app.feature.base.CameraViewRegistry;

/** The camera's switch guide: shown over the camera view now attached (its guide image). */
public final class GuideHelper {
    private GuideHelper() {
    }

    public static void showGuide(Context context) {
        View cameraView = CameraViewRegistry.getInstance().getCurrent();
        if (cameraView == null || cameraView.getContext() != context) {
            return;
        }
        View guide = cameraView.findViewById(R.id.x5);
        if (guide != null) {
            guide.setVisibility(View.VISIBLE);
        }
    }
}

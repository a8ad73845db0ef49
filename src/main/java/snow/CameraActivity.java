package snow;

import androidx.fragment.app.FragmentActivity;

/** A camera screen that keeps its own flash button and focus indicator in step with the camera view. */
public abstract class CameraActivity extends FragmentActivity {

    public abstract void updateFlashMode(int flashMode);

    public abstract void onFocusDone();
}

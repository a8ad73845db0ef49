package app.border.main.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The camera page of PageActivity: keeps the preview size, mode and the last capture request that
 * the host passes on. Taking a photo reports the capture to the host.
 */
public class CameraPreviewFragment extends Fragment {

    public int previewWidth;
    public int previewHeight;
    public int mode;
    public String lastCameraAttr;
    public int lastIndex;
    public int lastFlagRes;
    public int captureCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void handleCapture(String cameraAttr, int index, int flagRes) {
        lastCameraAttr = cameraAttr;
        lastIndex = index;
        lastFlagRes = flagRes;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void takePhoto() {
        captureCount++;
        if (getActivity() instanceof app.EventTracker) {
            ((app.EventTracker) getActivity()).onPhotoCaptured(lastCameraAttr, captureCount, mode);
        }
    }

    public void resetCamera() {
        lastCameraAttr = null;
        lastIndex = 0;
        lastFlagRes = 0;
    }
}

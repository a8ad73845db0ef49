package core.feature.common.ui.shutter;

import android.os.Bundle;
import android.view.View;

import app.common.template.ui.BaseFragment;

/**
 * The home screen's shutter (camera) page. It tells its host whether recording is on, and is
 * refreshed and shown again when the host comes back to it.
 */
public class ShutterFragment extends BaseFragment {
    /** Told whether recording is on whenever the page refreshes. */
    public interface OnRecordChanged {
        void onChanged(boolean recording);
    }

    public OnRecordChanged onRecordChanged;
    public boolean recording;
    public int refreshCount;

    public void setOnRecordChanged(OnRecordChanged listener) {
        this.onRecordChanged = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
        refresh();
    }

    /** Brings the page up to date and reports its recording state. */
    public void refresh() {
        refreshCount++;
        OnRecordChanged listener = onRecordChanged;
        if (listener != null) {
            listener.onChanged(recording);
        }
    }

    /** Makes the page visible again. */
    public void show() {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }
}

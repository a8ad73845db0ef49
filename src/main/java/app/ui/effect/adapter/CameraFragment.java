package app.ui.effect.adapter;

import app.ui.camera.panel.effect.tab.model.EventTracker;

public interface CameraFragment {
    void onToggle(boolean selected);
    void onSelect(int index);
    void onReset();
    void onAttach(EventTracker tracker);
    void onTrackerChanged(EventTracker tracker);
    void onDataLoaded(FlatBufferHelper helper);
    void onDismiss();
}

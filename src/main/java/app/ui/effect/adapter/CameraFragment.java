package app.ui.effect.adapter;

import app.carousel.EventTracker;

public interface CameraFragment {
    void onStateChanged(boolean isOn);
    void applyTint(int color);
    void closeMenu();
    void showMenu(EventTracker item);
    void onItemChanged(EventTracker item);
    void setCameraController(CameraController controller);
    void onItemsChanged();
}

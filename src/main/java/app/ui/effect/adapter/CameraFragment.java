package app.ui.effect.adapter;

import app.carousel.CarouselControl;

public interface CameraFragment {
    void onStateChanged(boolean isOn);
    void applyTint(int color);
    void closeMenu();
    void showMenu(CarouselControl item);
    void onItemChanged(CarouselControl item);
    void setCameraController(CameraController controller);
    void onItemsChanged();
}

package app.main.ui.camera.controls;

import app.carousel.CarouselControl;

/** The camera controls' listeners. */
public final class CameraControlListeners {
    private CameraControlListeners() {
    }

    /** Hears which carousel item was picked (Carousel calls it after each click or refresh). */
    public interface ItemAdapter {
        void onItemSelected(CarouselControl carousel);
    }
}

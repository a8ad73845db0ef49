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

    // The carousel menus (app.carousel.Carousel) tell their host of a click, a refresh and an index change.
    default void onCarouselClick() {}
    default void onCarouselRefresh(app.carousel.EventTracker carousel) {}
    default void onCarouselIndexChanged(app.carousel.EventTracker carousel) {}
}

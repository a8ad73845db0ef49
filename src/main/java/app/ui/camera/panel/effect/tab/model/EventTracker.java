package app.ui.camera.panel.effect.tab.model;

import java.util.List;

import app.carousel.CarouselItem;

/** The camera effect panel's tab model: its items, the selected one, and a tap on an item. */
public interface EventTracker {
    List<CarouselItem> getItems();

    int getSelectedIndex();

    boolean isHighlighted();

    void onItemClicked(int position);
}

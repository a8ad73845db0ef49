package app.carousel;

import java.util.List;

import app.main.ui.camera.controls.CameraControlListeners;
import app.ui.effect.adapter.CameraController;

/**
 * Contract Carousel implements. getIndex is a position within getItems.
 */
public interface CarouselControl {
     void onClick();

     boolean isEnabled();

     int getIndex();

     void setSelected(boolean v);

     void setIndex(int v);

     List<CarouselItem> getItems();

     void setItemListener(CameraControlListeners.ItemAdapter itemAdapter);

     boolean isSelected();

     void setEnabled(boolean v);

     /** Keeps the controller's binder; the carousel hands itself to it on each refresh. */
     void bind(CameraController.ConfigBinder binder);
}

/*
 * Abstract base for a control that steps through a list of CarouselItem entries by index. onClick
 * and setIndex both move the index and then call refresh. refresh tells the fragment which item
 * changed, informs the item listener if one is set, and passes this carousel to the bound
 * ConfigBinder if one is set. The items and fragment fields are public and must be assigned before
 * onClick or setIndex runs.
 */
package app.carousel;

import java.util.List;

import app.ui.effect.adapter.CameraController;
import app.ui.effect.adapter.CameraFragment;
import app.main.ui.camera.controls.CameraControlListeners;
import app.carousel.listener.CarouselListener;

public abstract class Carousel implements CarouselControl, CarouselListener {
    public boolean enabled = true;
    public List<CarouselItem> items;
    public int index = 0;
    public boolean selected;
    public CameraControlListeners.ItemAdapter itemListener;
    public CameraFragment fragment;
    public CameraController.ConfigBinder binder;

    public Carousel(AppConfig config) {

    }

    @Override
    public void onClick() {
        beforeClick();

        // advance to the next item, wrapping around at the end
        index++;
        // This wraps past the last item: with three items, index 2 becomes 3 and resets to 0, and
        // an empty list also lands on 0.
        if (index >= items.size()) index = 0;
        refresh();
        fragment.onItemsChanged();
        if (itemListener != null) itemListener.onItemSelected(this);
    }

    /**
     * Hook for subclasses that runs before the index moves; it does nothing here.
     */
    public void beforeClick() {}

    /** Subclasses that build their items lazily (re)load them here. */
    public void loadItems() {}

    @Override
    public int getIndex() {
        return index;
    }

    public void refresh() {
        fragment.onItemChanged(this);
        if (itemListener != null) itemListener.onItemSelected(this);
        // The controller's binder hands this carousel its current config.
        if (binder != null) binder.accept(this);
    }

    @Override
    public void bind(CameraController.ConfigBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    @Override
    public void setSelected(boolean selected) {
        if(this.selected != selected) {
            this.selected = selected;
        }
    }

    @Override
    public void setIndex(int i) {
        // Setting the current index again returns early, so no menu is shown and nothing is
        // refreshed.
        if (this.index == i) return;
        index = i;
        fragment.showMenu(this);
        refresh();
    }

    @Override
    public void setItemListener(CameraControlListeners.ItemAdapter itemAdapter) {
        itemListener = itemAdapter;
    }
    @Override
    public List<CarouselItem> getItems() {
        return items;
    }
    @Override
    public boolean isSelected() {
        return selected;
    }

}

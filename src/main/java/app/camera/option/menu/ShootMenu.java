/*
 * A carousel with a single icon entry that passes each configuration it receives straight to
 * AppConfig.apply.
 */
package app.camera.option.menu;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;

import app.common.util.helper.CameraMenuVisibility;
import app.ui.effect.adapter.CameraFragment;
import app.carousel.AppConfig;
import app.carousel.CarouselItem;
import app.carousel.Carousel;

public class ShootMenu extends Carousel {

    public ShootMenu(CameraFragment fragment) {
        super(null);
        this.fragment = fragment;
        items = new ArrayList<>();

        CarouselItem item = new CarouselItem();
        item.setIconRes(R.drawable.xf);
        item.setSelectedIconRes(R.drawable.xg);
        items.add(item);

        // With the DEFAULT menu item visible, the menu starts unselected.
        if (CameraMenuVisibility.isVisible(CameraMenuVisibility.MenuItem.DEFAULT)) {
            setSelected(false);
        }
    }

    @Override
    public void onCarouselChanged(AppConfig config) {
        // The controller's config is null until setConfig is called, so a callback made before
        // that is skipped.
        if (null != config) {
            config.apply();
        }
    }
}

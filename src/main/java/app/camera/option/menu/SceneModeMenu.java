/*
 * Offers four selectable entries and turns the chosen one into a stored font size. The constructor
 * fills the inherited items list with entries 0 to 3 that share one key and hint, but each has its
 * own label and icon pair. getIndex returns the carousel's index unchanged, but first writes the
 * matching font size to AppPreferences, so every read of the selection also stores it.
 */
package app.camera.option.menu;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;

import app.common.util.helper.CameraMenuVisibility;
import app.common.util.helper.StringDecoder;
import app.cache.image.AppPreferences;
import app.ui.effect.adapter.CameraFragment;
import app.carousel.AppConfig;
import app.carousel.CarouselItem;
import app.carousel.Carousel;

public class SceneModeMenu extends Carousel {

    /**
     * items is replaced with a new list, so each entry's id equals its position in it.
     */
    public SceneModeMenu(CameraFragment fragment) {
        super(null);
        this.fragment = fragment;
        items = new ArrayList<>();

        CarouselItem item = new CarouselItem();
        item.setKey(StringDecoder.decode("FQNUMB8="));
        item.setLabel(CameraApp.getGlobalContext().getResources().getString(R.string.ff));
        item.setId(0);
        item.setIconRes(R.drawable.xx);
        item.setSelectedIconRes(R.drawable.xy);
        item.setHint(CameraApp.getGlobalContext().getResources().getString(R.string.dm));
        items.add(item);

        item = new CarouselItem();
        item.setKey(StringDecoder.decode("FQNUMB8="));
        item.setLabel(CameraApp.getGlobalContext().getResources().getString(R.string.dn));
        item.setId(1);
        item.setIconRes(R.drawable.xz);
        item.setSelectedIconRes(R.drawable.y0);
        item.setHint(CameraApp.getGlobalContext().getResources().getString(R.string.dm));
        items.add(item);

        item = new CarouselItem();
        item.setKey(StringDecoder.decode("FQNUMB8="));
        item.setLabel(CameraApp.getGlobalContext().getResources().getString(2131820707));
        item.setId(2);
        item.setIconRes(R.drawable.y1);
        item.setSelectedIconRes(R.drawable.y2);
        item.setHint(CameraApp.getGlobalContext().getResources().getString(R.string.dm));
        items.add(item);

        item = new CarouselItem();
        item.setKey(StringDecoder.decode("FQNUMB8="));
        item.setLabel(CameraApp.getGlobalContext().getResources().getString(R.string.dp));
        item.setId(3);
        item.setIconRes(R.drawable.y3);
        item.setSelectedIconRes(R.drawable.y4);
        item.setHint(CameraApp.getGlobalContext().getResources().getString(R.string.dm));
        items.add(item);
    }

    /**
     * Index 1 gives size 3 in both cases, 2 gives 5 or 6, 3 gives 10 or 9, and 0 or any other
     * index gives 0. For example, index 2 stores 6 when the DEFAULT menu item is visible and 5
     * otherwise.
     */
    @Override
    public int getIndex() {
        int index = super.getIndex();
        int fontSize = 0;
        int fontSize2 = 0;

        switch (index) {
            case 1:
                fontSize = 3;
                fontSize2 = 3;
                break;
            case 2:
                fontSize = 5;
                fontSize2 = 6;
                break;
            case 3:
                fontSize = 10;
                fontSize2 = 9;
                break;
        }

        // Visibility of DEFAULT picks fontSize2; the same check also sets the module order in
        // CameraController.
        if (CameraMenuVisibility.isVisible(CameraMenuVisibility.MenuItem.DEFAULT)) {
            AppPreferences.getInstance().setFontSize(fontSize2);
        } else {
            AppPreferences.getInstance().setFontSize(fontSize);
        }

        return index;
    }

    /**
     * Ignores the configuration passed in by the controller's binder.
     */
    @Override
    public void onCarouselChanged(AppConfig config) {

    }
}

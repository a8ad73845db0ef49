package app.camera.option.menu;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;

import app.ads.util.FeatureFlags;
import app.cache.image.AppPreferences;
import app.ads.util.common.camera.focus.PanelTab;
import app.carousel.Carousel;
import app.carousel.CarouselItem;
import app.carousel.AppConfig;
import app.ui.effect.adapter.CameraFragment;

/**
 * 扩展列表
 */

public class ExtendedOptionListPage extends Carousel {

    public ExtendedOptionListPage(CameraFragment fragment) {
        super(null);
        this.fragment = fragment;
        items = new ArrayList<>();

        CarouselItem item = new CarouselItem();
        item.setKey("");
        item.setLabel(CameraApp.getGlobalContext().getResources().getString(R.string.i2));
        item.setId(0);
        item.setIconRes(R.drawable.y9);
        item.setSelectedIconRes(R.drawable.y_);
        item.setHint(CameraApp.getGlobalContext().getResources().getString(R.string.dh));

        CarouselItem item2 = new CarouselItem();
        item2.setKey("");
        item2.setLabel(CameraApp.getGlobalContext().getResources().getString(R.string.i3));
        item2.setId(1);
        item2.setIconRes(R.drawable.y6);
        item2.setSelectedIconRes(R.drawable.y7);
        item2.setHint(CameraApp.getGlobalContext().getResources().getString(R.string.di));
        items.add(item2);

        items.add(item);

        if (FeatureFlags.isEnabled(FeatureFlags.Flag.AUX)) {
            item = new CarouselItem();
            item.setKey("");
            item.setLabel(CameraApp.getGlobalContext().getResources().getString(R.string.q6));
            item.setId(2);
            item.setSelectedIconRes(R.drawable.x6);
            item.setHint(CameraApp.getGlobalContext().getResources().getString(R.string.dj));
            items.add(item);
        }

        PanelTab tab = AppPreferences.getInstance().getTab();
        if (PanelTab.FIRST.equals(tab)) {
            index = 0;
        }

    }

    @Override
    public int getIndex() {
        int index = super.getIndex();
        switch (index) {
            case 0: {
                AppPreferences.getInstance().setTab(PanelTab.FIRST);
            }
            break;
            case 1: {
                AppPreferences.getInstance().setTab(PanelTab.SECOND);
            }
            break;
            case 2: {
                AppPreferences.getInstance().setTab(PanelTab.THIRD);
            }
            break;
            default:
        }
        return index;
    }

    @Override
    public void onCarouselChanged(AppConfig item) {
        if (item != null) {
            item.selectPosition(getIndex() + 1);
        }
    }
}

package app.camera.option.menu;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;

import app.ads.util.StringKeys;
import app.carousel.Carousel;
import app.carousel.CarouselItem;
import app.carousel.AppConfig;
import app.image.fetch.ResultHolder;
import app.ui.effect.adapter.CameraFragment;

/**
 * 配置列表
 */

public class OptionListPage extends Carousel {

    public boolean loaded;

    public OptionListPage(CameraFragment fragment) {
        super(null);
        this.fragment = fragment;
        items = new ArrayList<>();
        loadItems();
    }

    @Override
    public void loadItems() {
        if (loaded && items.size() > 0) {
            return;
        }
        items.clear();

        CarouselItem item = new CarouselItem();
        item.setKey(StringKeys.get(""));
        item.setLabel(CameraApp.getGlobalContext().getResources().getString(R.string.ff));
        item.setId(0);
        item.setIconRes(R.drawable.xj);
        item.setSelectedIconRes(R.drawable.xk);
        item.setHint(CameraApp.getGlobalContext().getResources().getString(R.string.dk));
        items.add(item);

        item = new CarouselItem();
        item.setKey(StringKeys.get(""));
        item.setLabel(CameraApp.getGlobalContext().getResources().getString(R.string.bl));
        item.setId(1);
        item.setIconRes(R.drawable.xn);
        item.setSelectedIconRes(R.drawable.xo);
        item.setHint(CameraApp.getGlobalContext().getResources().getString(R.string.dk));
        items.add(item);

        loaded = true;
        if (1 != 0) {
            index = 0;
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        onCarouselChanged(ResultHolder.getInstance().getConfig());
    }

    @Override
    public int getIndex() {
        if (index < items.size()) {
            return index;
        } else {
            if (getDisplayIndex() == 2) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    public int getDisplayIndex() {
        if (loaded) {
            if (index == 0) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return index;
        }
    }

    @Override
    public void onCarouselChanged(AppConfig item) {
        if (item != null) {
            item.selectIndex(getDisplayIndex());
        }
    }
}

package app.camera.option.menu;

import android.hardware.Camera;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;

import app.cache.image.CameraHelper;
import app.carousel.Carousel;
import app.carousel.CarouselItem;
import app.carousel.AppConfig;
import app.ui.effect.adapter.CameraFragment;

/**
 * 单项列表
 */

public class SingleOptionPage extends Carousel{

    public SingleOptionPage(CameraFragment fragment) {
        super(null);
        this.fragment = fragment;
        items = new ArrayList<>();
        CarouselItem item = new CarouselItem();

        item.setIconRes(R.drawable.xv);
        item.setSelectedIconRes(R.drawable.xw);
        item.setHint(CameraApp.getGlobalContext().getResources().getString(R.string.dl));

        items.add(item);
        //摄像头不支持
        if (!CameraHelper.hasFrontCamera(new Camera.CameraInfo())) {
            setEnabled(false);
        }
    }

    @Override
    public void onCarouselChanged(AppConfig item) {
        if (item != null) {
            item.apply();
        }
    }
}

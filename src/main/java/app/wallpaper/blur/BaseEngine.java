package app.wallpaper.blur;

import android.view.SurfaceHolder;

import app.cache.image.ScreenUtil;
import app.sdk.device.AppFacade;

public abstract class BaseEngine implements FrameRenderer {
    public final SurfaceHolder holder;
    public final float screenWidth;

    public final float screenHeight;

    public final  float getScreenWidth() {
        return screenWidth;
    }

    public final  SurfaceHolder getHolder() {
        return holder;
    }

    public final  float getScreenHeight() {
        return screenHeight;
    }

    public BaseEngine(SurfaceHolder holder) {
        super();
        this.holder = holder;
        this.screenWidth = ScreenUtil.getScreenWidth(AppFacade.getContext());
        this.screenHeight = ScreenUtil.getScreenHeight(AppFacade.getContext());
    }

    public abstract void onSurfaceCreated(SurfaceHolder holder);

    public abstract void onVisibilityChanged(boolean visible);


    public abstract void onSurfaceChanged(SurfaceHolder holder);

    public abstract void onSurfaceDestroyed(SurfaceHolder holder);

    public void onDestroy() {
    }
}

package app.wallpaper.feature.main.classify;

import com.bxxjandroid.cameraaccts.R;

/** The wallpaper screens' look: the loading animation the download dialog plays. */
public final class ConfirmDialog2 {
    public static final ConfirmDialog2 Companion = new ConfirmDialog2();

    public ConfirmDialog2 getInstance() {
        return this;
    }

    public int getLoadingAnimationRes() {
        return R.raw.p;
    }
}

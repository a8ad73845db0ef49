package app.media.common.crop;

import android.graphics.Bitmap;

import app.library.common.ui.crop.result.CropInfo;

/** The last crop made (its info and bitmap), handed from the crop screen to the screen that asked for it. */
public final class LastCropHolder {

    public static final LastCropHolder instance = new LastCropHolder();

    private CropInfo info;
    private Bitmap bitmap;

    private LastCropHolder() {
    }

    public synchronized void set(CropInfo info, Bitmap bitmap) {
        this.info = info;
        this.bitmap = bitmap;
    }

    public synchronized CropInfo getInfo() {
        return info;
    }

    public synchronized Bitmap getBitmap() {
        return bitmap;
    }
}

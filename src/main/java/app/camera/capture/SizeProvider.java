package app.camera.capture;

import android.graphics.Point;
import android.util.Size;

import app.cache.image.ScreenUtil;

import kotlin.jvm.functions.Function0;

/** The size of the screen. */
public final class SizeProvider implements Function0<Size> {

    public static final SizeProvider INSTANCE = new SizeProvider();

    @Override
    public Size invoke() {
        Point p = ScreenUtil.getScreenSize();
        return new Size(p.x, p.y);
    }
}

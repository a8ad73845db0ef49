package app.camera.capture;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

/** Makes the paint of the grid overlay. */
public final class PaintProvider implements Function0<Paint> {

    public static final PaintProvider INSTANCE = new PaintProvider();

    @Override
    public Paint invoke() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }
}

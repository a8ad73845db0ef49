package app.camera.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColorShapeDrawable extends ColorDrawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int backgroundColor = Color.TRANSPARENT;
    public final int shape;

    public Path path;

    public ColorShapeDrawable(@ColorInt int color, int shape) {
        super();

        paint.setColor(color);
        this.shape = shape;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawColor(backgroundColor);

        if (path == null) {
            updatePath(getBounds());
        }

        canvas.drawPath(path, paint);
    }

    @Override
    public int getOpacity() {
        if (paint.getColorFilter() != null) {
            return PixelFormat.TRANSLUCENT;
        }

        switch (paint.getColor() >>> 24) {
            case 255:
                return PixelFormat.OPAQUE;
            case 0:
                return PixelFormat.TRANSPARENT;
        }

        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);

        updatePath(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColor(@ColorInt int color) {
        paint.setColor(color);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public final synchronized void updatePath(Rect bounds) {
        path = new Path();

        switch (shape) {
            case 0:
                // Triangle pointing left
                path.moveTo(bounds.width(), bounds.height());
                path.lineTo(0, bounds.height() / 2);
                path.lineTo(bounds.width(), 0);
                path.lineTo(bounds.width(), bounds.height());
                break;
            case 1:
                // Triangle pointing up
                path.moveTo(0, bounds.height());
                path.lineTo(bounds.width() / 2, 0);
                path.lineTo(bounds.width(), bounds.height());
                path.lineTo(0, bounds.height());
                break;
            case 2:
                // Triangle pointing right
                path.moveTo(0, 0);
                path.lineTo(bounds.width(), bounds.height() / 2);
                path.lineTo(0, bounds.height());
                path.lineTo(0, 0);
                break;
            case 3:
                // Triangle pointing down
                path.moveTo(0, 0);
                path.lineTo(bounds.width() / 2, bounds.height());
                path.lineTo(bounds.width(), 0);
                path.lineTo(0, 0);
                break;
        }

        path.close();
    }
}

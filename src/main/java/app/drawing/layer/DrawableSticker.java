package app.drawing.layer;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public abstract class DrawableSticker extends Sticker {

    public Drawable drawable;
    public Rect drawableBounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        this.drawableBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public void release() {
        super.release();

        if (drawable != null) {
            drawable = null;
        }
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(@NonNull Canvas canvas, int clipDepth) {
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(drawableBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

}

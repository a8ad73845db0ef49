package app.drawing.layer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.bramerel.edit.free.CameraApp;

import app.ads.util.StringKeys;
import app.canvas.layer.StickerView;
import app.canvas.layer.touch.TouchHandler;
import app.bitmap.util.DisplayUtils;

public class DrawableSticker2 extends DrawableSticker implements TouchHandler {
    public float padding = DisplayUtils.dpToPx(CameraApp.getGlobalContext(), 12.0F);
    public TouchHandler listener;
    public float rawWidth;
    public float rawHeight;
    public int index = 0;
    /** Where the icon's centre was last placed on the view; the icon answers touches within its radius. */
    public float centerX;
    public float centerY;

    public DrawableSticker2(Drawable drawable, int index) {
        super(drawable);
        Color.parseColor(StringKeys.get(""));
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    public float getRawWidth() {
        return this.rawWidth;
    }

    public void setRawHeight(float rawHeight) {
        this.rawHeight = rawHeight;
    }

    public void setListener(TouchHandler listener) {
        this.listener = listener;
    }

    public TouchHandler getListener() {
        return this.listener;
    }

    public void drawWithPaint(Canvas canvas, Paint paint) {
        super.draw(canvas, 0);
    }

    @Override
    public int getType() {
        return 3;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRawWidth(float rawWidth) {
        this.rawWidth = rawWidth;
    }

    public float getPadding() {
        return this.padding;
    }

    public float getRawHeight() {
        return this.rawHeight;
    }

    @Override
    public void onDown(StickerView stickerView, MotionEvent motionEvent) {
        if (this.listener != null) {
            this.listener.onDown(stickerView, motionEvent);
        }

    }

    @Override
    public void onMove(StickerView stickerView, MotionEvent motionEvent) {
        if (this.listener != null) {
            this.listener.onMove(stickerView, motionEvent);
        }

    }

    @Override
    public void onUp(StickerView stickerView, MotionEvent motionEvent) {
        if (this.listener != null) {
            this.listener.onUp(stickerView, motionEvent);
        }

    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public float getRadius() {
        return padding;
    }
}

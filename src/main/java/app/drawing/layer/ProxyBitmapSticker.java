package app.drawing.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.ads.util.StringKeys;
import app.camera.focus.StateSnapshot;
import app.canvas.layer.PathData;
import app.ui.filter.ColorAdjustment;

public class ProxyBitmapSticker extends Sticker {

    public Paint paint;

    public StrokeLayer strokeLayer;

    // 附加位图图层
    public MaskDrawable mask;


    public ProxyBitmapSticker(StateSnapshot config, Bitmap bitmap) {
        strokeLayer = new StrokeLayer(config, bitmap);
        strokeLayer.setAlpha(getAlignment());
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + strokeLayer +
                StringKeys.decode("") + mask + '}';
    }


    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isInvalid() {
        return strokeLayer != null && strokeLayer.isInvalid();
    }

    @Override
    public float getMatrixScale(Matrix matrix) {
        if (strokeLayer != null) {
            return strokeLayer.getMatrixScale(matrix);
        }
        return super.getMatrixScale(matrix);
    }

    @Override
    public float calcScale(Matrix matrix) {
        if (strokeLayer != null) {
            return strokeLayer.calcScale(matrix);
        }
        return super.calcScale(matrix);
    }

    @Override
    public void setAlpha(int alpha) {
        if (strokeLayer != null) {
            strokeLayer.setAlpha(alpha);
        } else {
            super.setAlpha(alpha);
        }
    }

    @Override
    public int getAlpha() {
        return strokeLayer != null ? strokeLayer.getAlpha() : 255;
    }

    @Override
    public float getScaleX() {
        if (strokeLayer != null) {
            return strokeLayer.getScaleX();
        }
        return super.getScaleX();
    }

    @Override
    public float getScaleY() {
        if (strokeLayer != null) {
            return strokeLayer.getScaleY();
        }
        return super.getScaleY();
    }


    @Override
    public Matrix getMatrix() {
        if (strokeLayer != null) {
            return strokeLayer.getMatrix();
        }
        return super.getMatrix();
    }

    @Override
    public float getRotation() {
        if (strokeLayer != null) {
            return strokeLayer.getRotation();
        }
        return super.getRotation();
    }

    @Override
    public Sticker applyMatrix(@Nullable Matrix matrix) {
        if (strokeLayer != null) {
            strokeLayer.applyMatrix(matrix);
        }
        return this;
    }

    @Override
    public void mapPoints(@NonNull float[] dst, @NonNull float[] src) {
        if (strokeLayer != null) {
            strokeLayer.mapPoints(dst, src);
        }
    }

    @Override
    public void mapPoint(@NonNull PointF anchor, @NonNull float[] src, @NonNull float[] dst) {
        if (strokeLayer != null) {
            strokeLayer.mapPoint(anchor, src, dst);
        }
    }

    @Override
    public int getBorder() {
        if (strokeLayer != null) {
            return strokeLayer.getBorder();
        }
        return super.getBorder();
    }

    @Override
    public void computeMappedRect(Matrix matrix, @NonNull RectF rectF) {
        if (strokeLayer != null) {
            strokeLayer.computeMappedRect(matrix, rectF);
        }
    }

    public void setStrokes(List<PathData> actions,
                                     PathData holder) {
        if(strokeLayer != null){
            strokeLayer.setStrokes(actions, holder);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas, int clipDepth) {
        if (strokeLayer != null) {
            strokeLayer.draw(canvas, clipDepth);
        }
        if (mask != null && !mask.hidden) {
            mask.draw(canvas, clipDepth);
        }
    }

    @Override
    public boolean isMovable() {
        if (strokeLayer != null) {
            return strokeLayer.isMovable();
        }
        return super.isMovable();
    }

    @Override
    public int getWidth() {
        if (strokeLayer != null) {
            return strokeLayer.getWidth();
        }
        return 0;
    }


    @Override
    public int getHeight() {
        if (strokeLayer != null) {
            return strokeLayer.getHeight();
        }
        return 0;
    }

    @Override
    public StateSnapshot getConfig() {
        return strokeLayer != null ? strokeLayer.getConfig() : config;
    }

    @Override
    public void setConfig(StateSnapshot config) {
        if (config != null) {
            this.config = config;
        }
        if (strokeLayer != null) {
            strokeLayer.setConfig(config);
        }
    }

    @Override
    public Bitmap getBitmap() {
        return strokeLayer != null ? strokeLayer.getBitmap() : null;
    }

    @Override
    public ColorFilter getColorFilter() {
        return strokeLayer != null ? strokeLayer.getColorFilter() : null;
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        if (strokeLayer != null) {
            strokeLayer.setBitmap(bitmap);
        }
    }

    public boolean setStrokeInvalid(boolean invalid) {
        if (strokeLayer == null) {
            return false;
        }
        strokeLayer.setInvalid(invalid);
        return true;
    }

    @Override
    public void setVisible(boolean visible) {
        if (strokeLayer != null) {
            strokeLayer.setVisible(visible);
        }
    }


    public void toggleFlip() {
        if (strokeLayer != null) {
            strokeLayer.toggleFlip();
        }
    }

    public void updateColor() {
        if (strokeLayer != null) {
            strokeLayer.updateColorFilter();
        }
    }

    public void setAdjust(ColorAdjustment adjust) {
        if (strokeLayer != null) {
            strokeLayer.setAdjust(adjust);
        }
    }


    public StrokeLayer getStrokeLayer() {
        return strokeLayer;
    }

    public ColorAdjustment getAdjust() {
        return strokeLayer != null ? strokeLayer.getAdjust() : null;
    }


    @Override
    public void move(@NonNull PointF delta) {
        if (strokeLayer != null) {
            strokeLayer.move(delta);
        }
    }

    public void clearStrokes() {
        if (strokeLayer != null) {
            strokeLayer.clearStrokes();
        }
    }

    @Override
    public void release() {
        super.release();
        if (strokeLayer != null) {
            strokeLayer.release();
        }
    }


    public MaskDrawable attachBitmap(Bitmap bitmap) {
        if (mask == null) {
            mask = new MaskDrawable(strokeLayer, new StateSnapshot(), bitmap);
        } else {
            mask.setSourceBitmap(bitmap);
        }
        mask.setBlurred(false);
        mask.setAlpha(getAlignment());
        mask.getMatrix().reset();
        return mask;
    }

    public void setMask(MaskDrawable mask) {
        this.mask = mask;
    }

    public MaskDrawable getMask() {
        return mask;
    }

    public boolean clearMask(Sticker sticker) {
        if (mask == sticker) {
            mask = null;
            return true;
        }
        return false;
    }
}

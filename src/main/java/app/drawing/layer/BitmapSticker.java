package app.drawing.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.editor.photo.gallery.holder.model.PhotoItemType;
import app.core.editor.photo.gallery.holder.model.WatermarkModel;
import app.gallery.holder2.PhotoItem;

public class BitmapSticker extends Sticker {
    public Bitmap bitmap;
    public Paint paint;
    public boolean positioned = false;
    public boolean dirty = false;
    public boolean lockedAxis = false;
    public Matrix initialMatrix = new Matrix();
    public PhotoItem item;

    public BitmapSticker(app.camera.focus.StateSnapshot config, Bitmap bitmap) {
        this.config = config;
        if (this.config != null) {
            this.config.type = 8;
        }

        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        if (bitmap != null) {
            this.bitmap = bitmap;
        }

    }

    public void resetPosition() {
        if (this.lockedAxis) {
            this.dirty = false;
        } else {
            this.positioned = false;
        }

    }

    public void setAction(PhotoItem item, boolean dirty) {
        if (dirty) {
            this.dirty = true;
        }

        this.item = item;
    }

    @Override
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public int getWidth() {
        return this.bitmap == null ? 0 : this.bitmap.getWidth();
    }

    @Override
    public void clear() {
        super.clear();
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }

        this.bitmap = null;
        this.lockedAxis = false;
        this.positioned = false;
        this.dirty = false;
    }

    @Override
    public int getHeight() {
        return this.bitmap == null ? 0 : this.bitmap.getHeight();
    }

    @Override
    public Sticker setMatrix(@Nullable Matrix matrix) {
        if (!this.matricesEqual(this.initialMatrix, matrix)) {
            this.lockedAxis = true;
        } else {
            this.lockedAxis = false;
        }

        super.setMatrix(matrix);
        return this;
    }

    @Override
    public boolean isInvalid() {
        return !WatermarkModel.instance.isAvailable();
    }

    @Nullable
    public PhotoItem getItem() {
        return this.item;
    }

    public final boolean matricesEqual(Matrix matrix, Matrix matrix1) {
        return matrix.equals(matrix1);
    }

    public void resetPositioned() {
        this.positioned = false;
    }

    // Anchors the bitmap to the bottom-right corner of the bounds, scaled down to a
    // fraction of the bounds' width when it is wider than that.
    public void position(@Nullable RectF rectF) {
        if (rectF != null && this.bitmap != null) {
            float maxSizeInPercent = 0.2F;
            if (this.item.getType() == PhotoItemType.MEDIUM) {
                maxSizeInPercent = 0.4F;
            } else if (this.item.getType() == PhotoItemType.LARGE) {
                maxSizeInPercent = 0.5F;
            }

            float width = rectF.width();
            float bitmapWidth = (float) this.getWidth();
            float bitmapHeight = (float) this.getHeight();
            float maxWidth = width * maxSizeInPercent;
            float scale = 1.0F;
            if (bitmapWidth > maxWidth) {
                scale = maxWidth / bitmapWidth;
                bitmapHeight = bitmapHeight * maxWidth / bitmapWidth;
                bitmapWidth = maxWidth;
            }

            float translateX = rectF.right - bitmapWidth;
            float translateY = rectF.bottom - bitmapHeight;
            if (!this.positioned) {
                this.getMatrix().reset();
                this.getMatrix().setScale(scale, scale);
                this.getMatrix().postTranslate(translateX, translateY);
                this.positioned = true;
                this.initialMatrix.set(this.getMatrix());
            } else if (this.dirty) {
                this.dirty = false;
                float[] values = new float[9];
                this.getMatrix().getValues(values);
                float currentTranslateX = values[2];
                if (translateY < values[5]) {
                    values[5] = translateY;
                }

                if (translateX < currentTranslateX) {
                    values[2] = translateX;
                }

                values[0] = values[4] = scale;
                if (!this.lockedAxis) {
                    values[2] = translateX;
                    values[5] = translateY;
                } else {
                    values[1] = values[3] = 0.0F;
                }

                this.getMatrix().setValues(values);
            }
        }

    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }

        this.bitmap = bitmap;
    }

    @Override
    public void draw(@NonNull Canvas canvas, int alpha) {
        canvas.save();
        Matrix drawMatrix = this.getMatrix();
        canvas.drawBitmap(this.bitmap, drawMatrix, this.paint);
        canvas.restore();
    }

    @Override
    public int getMaxAlpha() {
        return 229;
    }

    @Override
    public int getType() {
        return 6;
    }
}

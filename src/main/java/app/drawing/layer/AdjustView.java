package app.drawing.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import bolts.Task;

import app.ads.util.StringKeys;
import app.browser.nav.BitmapCache;
import app.canvas.layer.AlphaGrid;
import app.canvas.layer.IdGenerator;
import app.camera.focus.StateSnapshot;
import app.image.util.ColorFilterFactory;
import app.ui.filter.ColorAdjustment;

public class AdjustView extends Sticker {
    public StrokeLayer source;
    public Bitmap sourceBitmap;
    public Bitmap blurredMask;
    public Bitmap cachedBitmap = null;
    public Paint paint;
    public int fillColor = Color.parseColor(StringKeys.get(""));
    public boolean hasBlurredMask = false;
    public int maskMode = 1;
    public AlphaGrid alphaGrid;
    public ColorMatrixColorFilter colorFilter;
    public PorterDuffXfermode srcXfermode;
    public PorterDuffXfermode dstInXfermode;
    public PorterDuffXfermode srcInXfermode;
    public PorterDuffXfermode dstOutXfermode;
    public PorterDuffXfermode blendXfermode;
    public ColorAdjustment colorAdjustment;
    public OnCompleteListener callback;

    public interface OnCompleteListener {
        void onComplete();
    }

    public AdjustView(StrokeLayer source, StateSnapshot config, Bitmap bitmap) {
        this.config = config;
        if (this.config != null) {
            this.config.type = 7;
        }
        this.config.cacheKey = source.config.cacheKey;
        this.source = source;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.sourceBitmap = bitmap;
        this.cachedBitmap = source.getBitmap();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    public AdjustView copy() {
        AdjustView adjustView = new AdjustView(this.source, config.copy(), this.sourceBitmap);
        adjustView.config.cacheKey = this.config.cacheKey;
        Matrix matrix = new Matrix(getMatrix());
        adjustView.tag = tag;
        adjustView.effect = effect;
        adjustView.setMatrix(matrix);
        adjustView.maskMode = maskMode;
        return adjustView;
    }

    public final void drawMaskWithMode(Canvas canvas, int drawMode) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        RectF rect = new RectF(0, 0, width, height);
        int saveCount;
        if (drawMode == 2) {
            canvas.drawColor(fillColor);
        }

        paint.setColorFilter(colorFilter);
        int id = canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, paint, Canvas.ALL_SAVE_FLAG);
        paint.setAlpha(255);
        canvas.drawColor(-1, PorterDuff.Mode.CLEAR);

        if (srcXfermode == null) {
            srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        }

        paint.setColorFilter(null);
        paint.setXfermode(srcXfermode);
        drawSourceLayer(canvas, paint);

        if (dstInXfermode == null) {
            dstInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        }

        paint.setXfermode(dstInXfermode);
        saveCount = canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, paint, Canvas.ALL_SAVE_FLAG);
        paint.setXfermode(null);
        Matrix matrix = getMatrix();
        canvas.drawBitmap(sourceBitmap, matrix, paint);
        canvas.restoreToCount(saveCount);
        canvas.restoreToCount(id);

        // Overlay the blurred mask only when no adjustment has been applied
        if (!hasBlurredMask && drawMode != 2 && blurredMask != null) {
            paint.setColorFilter(colorFilter);
            int blurSave = canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, paint, Canvas.ALL_SAVE_FLAG);
            paint.setColorFilter(null);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);

            if (srcXfermode == null) {
                srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
            }

            paint.setXfermode(srcXfermode);
            drawSourceLayer(canvas, paint);

            if (srcInXfermode == null) {
                srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            }

            paint.setXfermode(srcInXfermode);
            saveCount = canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, paint, Canvas.ALL_SAVE_FLAG);
            paint.setXfermode(null);
            matrix = getMatrix();
            canvas.drawBitmap(blurredMask, matrix, paint);
            canvas.restoreToCount(saveCount);
            canvas.restoreToCount(blurSave);
        }
    }

    public void setHasMask() {
        hasBlurredMask = true;
    }

    public final void updateBlurredMask() {
        this.blurredMask = null;

        if (this.maskMode == 1 && !this.hasBlurredMask) {
            // Build the blurred mask in the background, then notify the callback on the UI thread
            Task.callInBackground(() -> {
                AlphaGrid previous = alphaGrid;
                if (previous != null) {
                    previous.cancel();
                }
                AlphaGrid grid = alphaGrid = new AlphaGrid(10);
                Bitmap source = sourceBitmap;
                if (source != null) {
                    grid.process(source);
                    Bitmap bitmap = alphaGrid.getResult();
                    if (bitmap != null) {
                        blurredMask = bitmap;
                    }

                    alphaGrid.releaseAlphas();
                }

                return null;
            }).continueWith(task -> {
                OnCompleteListener listener = callback;
                if (listener != null) {
                    listener.onComplete();
                }
                return null;
            }, Task.UI_THREAD_EXECUTOR);
        } else {
            this.blurredMask = null;
        }
    }

    public void setCallback(OnCompleteListener callback) {
        this.callback = callback;
    }

    public Sticker getSource() {
        return this.source;
    }

    public Bitmap getSourceBitmap() {
        return this.sourceBitmap;
    }

    public ColorAdjustment getColorAdjustment() {
        if (this.colorAdjustment != null) {
            return this.colorAdjustment;
        }

        if (config.colorAdjustment == null) {
            config.colorAdjustment = new ColorAdjustment();
        }

        return config.colorAdjustment;
    }

    @Override
    public Bitmap getBitmap() {
        if (this.cachedBitmap == null && this.source != null) {
            this.cachedBitmap = this.source.getBitmap();
        }

        return this.cachedBitmap;
    }

    @Override
    public void recycle() {
        super.recycle();
        this.sourceBitmap = null;
    }

    @Override
    public int getWidth() {
        return this.sourceBitmap == null ? 0 : this.sourceBitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return this.sourceBitmap == null ? 0 : this.sourceBitmap.getHeight();
    }

    @Override
    public int getPaintAlpha() {
        return this.paint.getAlpha();
    }

    public void setColorAdjustment(ColorAdjustment colorAdjustment) {
        if (this.colorAdjustment == null) {
            this.colorAdjustment = new ColorAdjustment();
        }

        this.colorAdjustment.copyFrom(colorAdjustment);
        updateColorFilter();
    }

    public void updateColorFilter() {
        if (this.colorAdjustment != null) {
            this.colorFilter = ColorFilterFactory.create(this.colorAdjustment);
            this.hasBlurredMask = true;
        } else if (config.colorAdjustment != null) {
            this.colorFilter = ColorFilterFactory.create(config.colorAdjustment);
            this.hasBlurredMask = true;
        } else {
            this.colorFilter = null;
        }
    }


    public void drawComposite(@NonNull Canvas canvas, int drawMode) {
        if (sourceBitmap == null) {
            return;
        }

        if (config.adjust != null && config.adjust.strength != 0) {
            hasBlurredMask = true;
        } else if (config.blur != null) {
            hasBlurredMask = true;
        } else if (config.colorAdjustment != null) {
            hasBlurredMask = true;
        } else if (config.effect != null) {
            hasBlurredMask = true;
        } else if (config.filter != null) {
            hasBlurredMask = true;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();
        RectF bounds = new RectF(0, 0, width, height);

        paint.setAlpha(255);
        paint.setColorFilter(null);
        paint.setXfermode(null);
        int id = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint, Canvas.ALL_SAVE_FLAG);

        if (drawMode == 2) {
            canvas.drawColor(fillColor);

            if (dstOutXfermode == null) {
                dstOutXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            }

            paint.setXfermode(dstOutXfermode);
            int outSave = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            paint.setXfermode(null);
            canvas.drawBitmap(sourceBitmap, getMatrix(), paint);

            if (srcXfermode == null) {
                srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
            }

            if (srcInXfermode == null) {
                srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            }

            paint.setXfermode(srcInXfermode);
            int inSave = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            paint.setXfermode(null);
            drawSourceLayer(canvas, paint);
            canvas.restoreToCount(inSave);
            canvas.restoreToCount(outSave);
            canvas.restoreToCount(id);
        } else if (!hasBlurredMask && drawMode != 2 && blurredMask != null) {
            int maskSave = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint, Canvas.ALL_SAVE_FLAG);
            paint.setColorFilter(null);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);

            if (srcXfermode == null) {
                srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
            }

            paint.setXfermode(srcXfermode);
            drawSourceLayer(canvas, paint);

            if (srcInXfermode == null) {
                srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            }

            paint.setXfermode(srcInXfermode);
            int inSave = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            paint.setXfermode(null);
            canvas.drawBitmap(blurredMask, getMatrix(), paint);
            canvas.restoreToCount(inSave);
            canvas.restoreToCount(maskSave);
        }
        canvas.restoreToCount(id);
    }

    public void saveBitmapToCache() {
        if (this.cachedBitmap != null) {
            this.config.cacheKey = String.valueOf(IdGenerator.next());
            BitmapCache.getInstance().putDisk(this.config.cacheKey, cachedBitmap);
        }
    }

    public int getMaskMode() {
        return this.maskMode;
    }

    public final void drawSourceLayer(Canvas canvas, Paint paint) {
        if (this.source != null) {
            Matrix matrix = this.source.getMatrix();
            if (cachedBitmap != null) {
                canvas.drawBitmap(this.cachedBitmap, matrix, paint);
            } else if (this.source.getBitmap() != null) {
                canvas.drawBitmap(this.source.getBitmap(), matrix, paint);
            }
        }
    }

    public void saveSourceToCache() {
        if (this.sourceBitmap != null) {
            this.config.sourceCacheKey = String.valueOf(IdGenerator.next());
            BitmapCache.getInstance().putDisk(this.config.sourceCacheKey, this.sourceBitmap);
        }
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        this.cachedBitmap = bitmap;
        this.hasBlurredMask = true;
    }

    @Override
    public void draw(@NonNull Canvas canvas, int drawMode) {
        if (sourceBitmap == null) {
            return;
        }

        if (config.adjust != null) {
            blendMode = config.adjust.getBlendMode();

            if (blendMode != null) {
                blendXfermode = new PorterDuffXfermode(blendMode);
            } else {
                blendXfermode = null;
            }

            paint.setAlpha(config.adjust.alpha * 255 / 100);
            hasBlurredMask = true;
        } else {
            blendXfermode = null;
            paint.setAlpha(255);
        }

        paint.setXfermode(blendXfermode);

        if (getMaskMode() == 0) {
            drawMaskSrcIn(canvas);
        } else {
            drawMaskWithMode(canvas, drawMode);
        }
    }


    public void setSourceBitmap(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
        updateBlurredMask();
    }

    public final void drawMaskSrcIn(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        RectF rect = new RectF(0, 0, width, height);

        paint.setColorFilter(colorFilter);
        int id = canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, paint, Canvas.ALL_SAVE_FLAG);
        paint.setAlpha(255);
        paint.setColorFilter(null);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);

        if (srcXfermode == null) {
            srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        }

        paint.setXfermode(srcXfermode);
        drawSourceLayer(canvas, paint);

        if (srcInXfermode == null) {
            srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        }

        paint.setXfermode(srcInXfermode);
        int saveCount = canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, paint, Canvas.ALL_SAVE_FLAG);
        paint.setXfermode(null);
        Matrix matrix = getMatrix();
        canvas.drawBitmap(sourceBitmap, matrix, paint);

        canvas.restoreToCount(saveCount);
        canvas.restoreToCount(id);
    }

    public void setMaskMode(int maskMode) {
        this.maskMode = maskMode;
        updateBlurredMask();
    }
}

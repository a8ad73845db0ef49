/*
 * Displays an editable bitmap layer and erases freehand strokes from it: each stroke (a PathData)
 * is drawn with the CLEAR transfer mode. Strokes are kept as a list plus one pending stroke.
 * draw() shows them live over the bitmap, and applyStrokes() bakes them into a fresh copy of the
 * bitmap. A second route uses render(), which draws the strokes into one of four ALPHA_8 buffers
 * taken in turn, and commitFrame(), which erases the most recently rendered buffer from a bitmap
 * copy. allocateBuffers() must fill the buffers before render() is called, and commit(boolean)
 * chooses between the two routes.
 */
package app.drawing.layer;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ui.filter.ColorAdjustment;
import app.ui.options.LayerBlendSettings;
import app.camera.focus.StateSnapshot;
import app.canvas.layer.IdGenerator;
import app.canvas.layer.PathData;
import app.browser.nav.BitmapCache;
import app.image.util.ColorFilterFactory;

/**
 * The constructor stores the given StateSnapshot itself as config, so changes made here to its id,
 * adjust, settings and invalid fields are visible to any other holder of that snapshot.
 */
public class StrokeLayer extends Sticker {

    public Bitmap bitmap;

    /**
     * These four slots are allocated by allocateBuffers as ALPHA_8 copies of bitmap, since only
     * coverage is needed, and are reused in rotation by render.
     */
    public Bitmap bufferSlot0;
    public Bitmap bufferSlot1;
    public Bitmap bufferSlot2;
    public Bitmap bufferSlot3;
    /**
     * Holds the buffer most recently filled by render; while it is null, commitFrame has nothing
     * to merge and returns false.
     */
    public Bitmap lastDrawn;
    /**
     * render increments this on every call and takes it modulo 4 to pick a slot; for example, a
     * value of 5 selects bufferSlot1.
     */
    public int frameIndex = 0;

    /**
     * applyStrokes sets this to null, so every reader checks for null, and setStrokes recreates
     * the list when it is needed.
     */
    public List<PathData> strokes = new ArrayList<>();
    public Matrix matrix = new Matrix();
    public Path path = new Path();

    public Paint paint;
    /**
     * Created only when the constructor receives a non-null bitmap. Its transfer mode switches
     * between CLEAR (drawStrokeOnCanvas, commitFrame) and none (allocateBuffers).
     */
    public Paint strokePaint; // Paint dùng để vẽ mới nét vẽ lên bitmap

    public ColorMatrixColorFilter colorFilter;
    public PorterDuffXfermode xfermode;
    public PorterDuffXfermode clearXfermode;

    public ColorAdjustment adjust;

    public PathData pendingStroke;

    public PorterDuff.Mode mode;

    /**
     * Strokes whose height field is 0 get this 10-pixel normal blur, which softens the erased
     * edge.
     */
    public BlurMaskFilter blurMask = new BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL);
    public final float[] values = new float[9];
    /**
     * With a null bitmap, the constructor returns after creating paint, leaving bitmap,
     * strokePaint and colorFilter null.
     */
    public StrokeLayer(StateSnapshot state, Bitmap bitmap) {
        this.config = state;

        paint = new Paint();
        paint.setAntiAlias(true);

        if (bitmap == null) return;

        // Copying gives a mutable ARGB_8888 bitmap, so the edits made later by baking never touch
        // the caller's bitmap.
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        updateColorFilter();

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(0xFFFF0000);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Each call draws a new id, so repeated saves write under new cache keys and config.id always
     * names the latest copy.
     */
    public void saveToCache(){
        if (bitmap != null) {
            config.id = String.valueOf(IdGenerator.nextLayerId());
            BitmapCache.getInstance()
                    .putDisk(config.id, bitmap);
        }
    }

    /**
     * Prefers the layer's own adjust. Otherwise it lazily creates config.adjust so the result is
     * never null. Edits to the returned object do not rebuild colorFilter until updateColorFilter
     * runs.
     */
    public ColorAdjustment getAdjust() {
        if (adjust != null) return adjust;

        if (config.adjust == null) {
            config.adjust = new ColorAdjustment();
        }

        return config.adjust;

    }

    /**
     * Copies the values into a locally owned ColorAdjustment, so later changes to the argument do
     * not reach this layer. From then on, the local copy takes precedence over config.adjust.
     */
    public void setAdjust(ColorAdjustment adjust) {

        if (this.adjust == null) {
            this.adjust = new ColorAdjustment();
        }
        this.adjust.copyFrom(adjust);
        updateColorFilter();
    }

    /**
     * Copies the list's element references into this layer's own list, so the caller's list is
     * never cleared or nulled here. The pending stroke is duplicated, reusing the existing object
     * when there is one.
     */
    public void setStrokes(List<PathData> strokes, PathData pending) {

        if (this.strokes != null) {
            this.strokes.clear();
        }

        if (strokes != null && !strokes.isEmpty()) {
            if (this.strokes == null) {
                this.strokes = new ArrayList<>();
            }
            this.strokes.addAll(strokes);
        }

        if (pending != null) {
            if (this.pendingStroke == null) {
                this.pendingStroke = pending.copy();
            } else {
                this.pendingStroke.set(pending);
            }
        } else {
            this.pendingStroke = null;
        }

    }

    /**
     * Also drops the frame buffers, so a following commitFrame returns false.
     */
    public void clearStrokes() {
        if (strokes != null) strokes.clear();

        pendingStroke = null;
        clearBuffers();
    }

    /**
     * Returns target × inverse(source): a path recorded under source is first taken back out of
     * that space and then placed under target.
     */
    public Matrix relativeMatrix(Matrix target, Matrix source) {
        if (source == null || target == null) return null;
        Matrix inverse = new Matrix();
        source.invert(inverse);

        Matrix result = new Matrix(target);
        result.preConcat(inverse);

        return result;

    }

    /**
     * The parameters shadow the fields of the same names. Every stroke is drawn back into bitmap
     * pixel space.
     */
    public Bitmap render(PathData pendingStroke, List<PathData> strokes) {

        Bitmap buffer;
        switch (frameIndex % 4) {
            case 0: buffer = bufferSlot0; break;
            case 1: buffer = bufferSlot1; break;
            case 2: buffer = bufferSlot2; break;
            case 3: buffer = bufferSlot3; break;
            default: buffer = null; break;
        }

        Canvas canvas = new Canvas(buffer);

        // The slot still holds the frame from four renders ago, so it must be wiped first.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);

        if (strokes != null) {

            for (PathData p : strokes) drawStroke(canvas, p);
        }

        drawStroke(canvas, pendingStroke);

        frameIndex++;
        lastDrawn = buffer;

        return buffer;
    }

    /**
     * Mapping the path through the inverse of the stroke's recorded matrix returns it to bitmap
     * pixels. The width is divided by the scale getScale reports, so a stroke 20 wide drawn at
     * scale 2 covers 10 pixels.
     */
    public final void drawStroke(Canvas canvas, PathData pathData) {

        if (pathData == null) return;
        pathData.matrix.getValues(values);
        float scale = getScale(pathData.matrix);

        float strokeWidth = pathData.width / scale;

        strokePaint.setStrokeWidth(strokeWidth);
        // Any blurType other than 0 or 1 keeps the mask filter left by the previous stroke.
        // (The blur type is the pen type, which a PathData holds as its height.)
        if (pathData.height == 0) strokePaint.setMaskFilter(blurMask);
        else if (pathData.height == 1) strokePaint.setMaskFilter(null);

        matrix.reset();
        pathData.matrix.invert(matrix);
        pathData.path.transform(matrix, path);
        canvas.drawPath(path, strokePaint);
    }

    /**
     * Erases along the stroke, moving it from the matrix it was recorded under to the layer's
     * current getMatrix. The width scales by the relative matrix's MSCALE_X: a stroke of width 10
     * recorded at scale 2 and now shown at scale 3 gets width 15.
     */
    public final void drawStrokeOnCanvas(Canvas canvas, PathData pathData) {

        if (pathData == null) return;

        if (clearXfermode == null) {
            clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        }
        // Set on every stroke, since allocateBuffers resets it to null.
        strokePaint.setXfermode(clearXfermode);

        if (pathData.height == 0) strokePaint.setMaskFilter(blurMask);
        else if (pathData.height == 1) strokePaint.setMaskFilter(null);

        // Lấy matrix hiện tại
        Matrix mat = getMatrix();

        Matrix relative = relativeMatrix(mat, pathData.matrix);
        relative.getValues(values);

        float strokeWidth = pathData.width * values[Matrix.MSCALE_X];
        strokePaint.setStrokeWidth(strokeWidth);

        pathData.path.transform(relative, path);

        canvas.drawPath(path, strokePaint);
    }

    /**
     * Also makes sure config.settings exists. The filter comes from the local adjust if present,
     * otherwise from config.adjust, otherwise there is none.
     */
    public void updateColorFilter() {

        if (config.settings == null) {
            config.settings = new LayerBlendSettings();
        }

        if (adjust != null) {
            colorFilter = ColorFilterFactory.create(adjust);
        } else if (config.adjust != null) {
            colorFilter = ColorFilterFactory.create(config.adjust);
        } else {
            colorFilter = null;
        }
    }

    /**
     * Returns whether bitmap was replaced.
     */
    public boolean commit(boolean merge) {
        return merge ? commitFrame() : applyStrokes();
    }

    public boolean commitFrame() {

        // Returns false when nothing has been rendered since the last clearBuffers.
        if (lastDrawn == null) return false;
        // 1. Tạo bitmap mới có alpha
        Bitmap baked = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        // An opaque source can yield a copy flagged without alpha, in which case erased pixels
        // would not read as transparent.
        if (!baked.hasAlpha()) {
            baked.setHasAlpha(true);
        }

        Canvas canvas = new Canvas(baked);

        if (clearXfermode == null) {
            clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        }
        strokePaint.setXfermode(clearXfermode);

        // The flip maps x to width − x; for example, with a width of 100, x = 10 lands at 90.
        if (config.flipped) {
            Matrix flip = new Matrix();
            flip.setScale(-1, 1);
            flip.postTranslate(lastDrawn.getWidth(), 0);

            canvas.drawBitmap(lastDrawn, flip, strokePaint);
        } else {
            canvas.drawBitmap(lastDrawn, 0, 0, strokePaint);
        }
        // The new bitmap replaces the old one, and the buffers are dropped so the same frame
        // cannot be merged twice.
        bitmap = baked;

        clearBuffers();
        return true;
    }

    public boolean applyStrokes() {

        // Returns false and leaves bitmap unchanged when there is nothing to bake.
        if ((strokes == null || strokes.isEmpty()) &&
                pendingStroke == null) {
            return false;
        }

        // 1. Tạo bitmap mới có alpha
        Bitmap baked = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        if (!baked.hasAlpha()) {
            baked.setHasAlpha(true);
        }

        Canvas canvas = new Canvas(baked);
        // The second argument sets the anti-alias and bitmap-filter flags on every paint drawn
        // through this canvas, so the baked erase edges stay smooth.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(
                0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG
        ));

        // Lưu trạng thái cũ
        Matrix savedMatrix = getMatrix();

        // Đưa canvas về identity (1-1 pixel với bitmap)
        Matrix inverse = new Matrix();
        // drawStrokeOnCanvas places paths in screen space through getMatrix, and this inverse
        // cancels that, so the paths land on bitmap pixels.
        savedMatrix.invert(inverse);
        canvas.setMatrix(inverse);

        // 2. Vẽ các stroke lịch sử

        if (strokes != null) {
            for (PathData stroke : strokes) {
                drawStrokeOnCanvas(canvas, stroke);
            }
        }

        // 3. Vẽ pendingStroke
        drawStrokeOnCanvas(canvas, pendingStroke);

        canvas.concat(savedMatrix);

        // 4. Dọn dữ liệu
        strokes = null;
        pendingStroke = null;

        // Unlike commitFrame, this leaves the frame buffers and lastDrawn untouched.
        bitmap = baked;

        return true;
    }

    /**
     * Only drops the references, so a later render needs allocateBuffers again.
     */
    public final void clearBuffers(){
        bufferSlot0 = null;
        bufferSlot1 = null;
        bufferSlot2 = null;
        bufferSlot3 = null;
        lastDrawn = null;
    }

    /**
     * Resets the transfer mode first, so render draws strokes with the default transfer mode.
     * Allocation happens only while some slot is missing.
     */
    public void allocateBuffers() {
        strokePaint.setXfermode(null);

        if (bitmap == null) return;
        if (bufferSlot0 != null && bufferSlot1 != null && bufferSlot2 != null && bufferSlot3 != null)
            return;

        Bitmap.Config cfg = Bitmap.Config.ALPHA_8;

        bufferSlot0 = bitmap.copy(cfg, true);
        bufferSlot1 = bitmap.copy(cfg, true);
        bufferSlot2 = bitmap.copy(cfg, true);
        bufferSlot3 = bitmap.copy(cfg, true);
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    /**
     * Converts a percentage to the 0–255 range with integer division; for example, 50 becomes 127.
     */
    @Override
    public int getOpacity() {

        if (config.settings != null) {
            return config.settings.opacity * 255 / 100;
        }

        return 255;
    }

    @Override
    public int getWidth() {
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    @Override
    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : 0;
    }

    @Override
    public void setInvalid(boolean invalid) {
        this.config.invalid = invalid;
    }

    @Override
    public boolean isInvalid() {
        return this.config.invalid;
    }

    @Override
    public void release() {
        super.release();
        bitmap = null;
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * The bitmap is drawn and then erased inside its own offscreen layer, so CLEAR strokes remove
     * only this layer's pixels and not what lies beneath it on the canvas.
     */
    @Override
    public void draw(@NonNull Canvas canvas, int alpha) {

        if (bitmap == null) return;

        int width = canvas.getWidth(), height = canvas.getHeight();

        if (strokes != null && !strokes.isEmpty() || pendingStroke != null) {

            int saveCount = canvas.saveLayer(0, 0, width, height,
                    paint, Canvas.ALL_SAVE_FLAG);

            canvas.save();
            paint.setColorFilter(colorFilter);
            paint.setXfermode(null);

            Matrix mat = getMatrix();

            canvas.drawBitmap(bitmap, mat, paint);

            // Restore canvas để tiếp tục vẽ stroke theo screen space
            canvas.restore();

            if (strokes != null) {
                for (PathData stroke : strokes) {
                    drawStrokeOnCanvas(canvas, stroke);
                }
            }
            drawStrokeOnCanvas(canvas, pendingStroke);

            canvas.restoreToCount(saveCount);

        } else {

            // The blend mode and opacity ride on the saveLayer paint and are applied when the
            // offscreen layer is composited. The paint is then reset to full alpha with no
            // transfer mode for the bitmap itself, so opacity is not applied twice; an opacity of
            // 40, for example, gives alpha 102 once.
            if (config.settings != null) {

                // When no PorterDuff mode is returned, the layer composites with the default
                // source-over mode.
                if ((mode = LayerBlendSettings.toPorterDuffMode(config.settings.blendMode)) != null) {
                    xfermode = new PorterDuffXfermode(mode);
                } else xfermode = null;

                paint.setAlpha(config.settings.opacity * 255 / 100);
            } else {
                xfermode = null;
                paint.setAlpha(255);
            }

            paint.setXfermode(xfermode);

            int saveCount = canvas.saveLayer(0, 0, width, height,
                    paint, Canvas.ALL_SAVE_FLAG);

            paint.setAlpha(255);
            paint.setColorFilter(colorFilter);
            paint.setXfermode(null);

            Matrix mat = getMatrix();

            canvas.drawBitmap(bitmap, mat, paint);

            canvas.restoreToCount(saveCount);
        }

    }
}

package app.photo.core.feature.gesture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.canvas.layer.PathData;
import app.gesture.ScaleToggleListener;
import app.photo.core.feature.graffiti.ui.EditResult;

/**
 * The doodle page's drawing view. It shows the photo fitted into the view and, over it, the drawing layer
 * (one bitmap the size of the photo). A finger draws a stroke into the layer with the current pen and size;
 * the point drawn sits {@code offset} pixels above the finger so the finger does not hide it. Each stroke is
 * kept (a PathData in photo coordinates: width = size, height = pen) for undo and redo; the layer is the
 * restored drawing plus the kept strokes.
 */
public class GraffitiView extends View {

    /** FIRST and THIRD draw (THIRD with a soft edge), SECOND erases. */
    public enum Pen {
        FIRST, SECOND, THIRD
    }

    /** What the page hears from the view: drags (for its magnifier), the brush size, and long work. */
    public interface ViewCallback {
        void onDragStart(float x, float y, boolean isBigSize);

        void onDragEnd();

        void onMagnifierUpdate();

        /** Long work starts: the page shows its loading state. */
        void resetState();

        /** Long work ended without a result of its own. */
        void onCancelled();
    }

    public interface RestoreCallback {
        void onStateChanged();
    }

    public static final int DRAW_COLOR = 0xCCFF3B5C;

    public final ScaleToggleListener toggleListener;
    public ViewCallback delegate;
    public ViewCallback loadingListener;

    public Bitmap baseBitmap;
    /** What is shown under the layer (the photo, or what setBitmap gave). */
    public Bitmap imageBitmap;
    /** The drawing as restored (may be null). */
    public Bitmap restoredLayer;
    /** The drawing: restoredLayer plus the strokes. */
    public Bitmap layer;
    public boolean hideLayer;

    public final List<PathData> strokes = new ArrayList<>();
    public final List<PathData> undone = new ArrayList<>();
    public PathData current;

    public Pen pen = Pen.FIRST;
    public float paintSize = 25;
    public int offset;
    public boolean drawableOutside;
    public boolean dashLineShow;
    public boolean fullLineShow;

    public int viewWidth;
    public int viewHeight;
    public int imageWidth;
    public int imageHeight;
    /** Photo to view, and back. */
    public final Matrix matrix = new Matrix();
    public final Matrix inverse = new Matrix();

    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraffitiView(Context context, ScaleToggleListener toggleListener) {
        super(context);
        this.toggleListener = toggleListener;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(3);
    }

    public void setDelegate(ViewCallback delegate) {
        this.delegate = delegate;
    }

    public void setLoadingListener(ViewCallback loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        updateMatrix();
    }

    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        updateMatrix();
    }

    public void setIsDrawableOutside(boolean drawableOutside) {
        this.drawableOutside = drawableOutside;
    }

    /** Ready to draw: the layer is made once the photo's size is known. */
    public void init() {
        renderLayer();
    }

    public void setBaseBitmap(Bitmap bitmap) {
        baseBitmap = bitmap;
        if (bitmap != null && (imageWidth != bitmap.getWidth() || imageHeight != bitmap.getHeight())) {
            setImageSize(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageBitmap = bitmap;
        invalidate();
    }

    /** Shows bitmap under the layer; hideLayer shows it alone. */
    public void setBitmap(Bitmap bitmap, boolean hideLayer) {
        this.imageBitmap = bitmap;
        this.hideLayer = hideLayer;
        invalidate();
    }

    public void resetTouch() {
        current = null;
    }

    /** Starts the undo history afresh: what is drawn stays, as the restored drawing. */
    public void clearState() {
        current = null;
        if (!strokes.isEmpty() && layer != null) {
            restoredLayer = layer.copy(Bitmap.Config.ARGB_8888, true);
        }
        strokes.clear();
        undone.clear();
        renderLayer();
        notifyHistory();
    }

    public void clear() {
        strokes.clear();
        undone.clear();
        current = null;
        restoredLayer = null;
        layer = null;
        imageBitmap = null;
        baseBitmap = null;
        delegate = null;
        loadingListener = null;
    }

    public void setPen(Pen pen) {
        this.pen = pen;
    }

    public void setPaintSize(int size) {
        paintSize = size;
        if (delegate != null) {
            delegate.onMagnifierUpdate();
        }
        invalidate();
    }

    public float getPaintSize() {
        return paintSize;
    }

    public void setOffset(int offset) {
        this.offset = offset;
        invalidate();
    }

    public int getOffset() {
        return offset;
    }

    /** A dashed ring of the brush size in the middle of the view, while the size is dragged. */
    public void setDashLineShowState(boolean show) {
        dashLineShow = show;
        invalidate();
    }

    /** With the ring, a line from the middle to where the offset puts the brush. */
    public void setFullLineShowState(boolean show) {
        fullLineShow = show;
        invalidate();
    }

    public void undo() {
        if (strokes.isEmpty()) {
            return;
        }
        undone.add(strokes.remove(strokes.size() - 1));
        renderLayer();
        notifyHistory();
    }

    public void redo() {
        if (undone.isEmpty()) {
            return;
        }
        strokes.add(undone.remove(undone.size() - 1));
        renderLayer();
        notifyHistory();
    }

    /** Restores a drawing (photo-sized; null for none), then tells callback on the main thread. */
    public void restore(Bitmap drawing, RestoreCallback callback, boolean showLoading) {
        if (showLoading && loadingListener != null) {
            loadingListener.resetState();
        }
        setRestored(drawing);
        post(() -> {
            if (callback != null) {
                callback.onStateChanged();
            }
        });
    }

    public void restoreGraffiti(Bitmap drawing, Runnable done, boolean keepStrokes, boolean notify) {
        if (!keepStrokes) {
            strokes.clear();
            undone.clear();
        }
        setRestored(drawing);
        if (notify) {
            notifyHistory();
        }
        if (done != null) {
            done.run();
        }
    }

    public final void setRestored(Bitmap drawing) {
        restoredLayer = drawing == null ? null : drawing.copy(Bitmap.Config.ARGB_8888, true);
        renderLayer();
    }

    /** True when something is drawn. */
    public boolean hasRect() {
        return drawnBounds() != null;
    }

    /** The photo with the drawing in it; bounds gets what was drawn (empty when nothing). */
    public Bitmap getMaskedBitmap(Bitmap base, boolean withDrawing, Rect bounds) {
        if (base == null || base.isRecycled()) {
            return null;
        }
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        if (withDrawing && layer != null) {
            new Canvas(result).drawBitmap(layer, null, new Rect(0, 0, result.getWidth(), result.getHeight()), bitmapPaint);
        }
        Rect drawn = drawnBounds();
        if (bounds != null) {
            if (drawn != null) {
                bounds.set(drawn);
            } else {
                bounds.setEmpty();
            }
        }
        return result;
    }

    /** The photo as it is, or with the drawing. */
    public Bitmap exportBitmap(Bitmap base, boolean withDrawing) {
        return getMaskedBitmap(base, withDrawing, null);
    }

    /** The drawing alone, or null when nothing is drawn. */
    public Bitmap getGraffitiBitmap() {
        return hasRect() ? layer : null;
    }

    /** The drawing alone as a result (the photo-sized layer, its bounds). */
    public EditResult getDrawnBitmap() {
        EditResult result = new EditResult();
        result.layerBitmap = getGraffitiBitmap();
        result.rect = drawnBounds();
        return result;
    }

    /** What the view shows (photo and drawing), at the view's size, for the magnifier around (x, y). */
    public Bitmap getMagnifierBitmap(float x, float y) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawContent(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setSize(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layer == null || event.getPointerCount() > 1) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new PathData((int) (paintSize / scale()), pen.ordinal(), matrix);
                float[] start = toImage(x, y - offset);
                current.path.moveTo(start[0], start[1]);
                current.path.lineTo(start[0] + 0.1f, start[1]);
                renderLayer();
                if (delegate != null) {
                    delegate.onDragStart(x, y, x < getWidth() / 2f);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    float[] point = toImage(x, y - offset);
                    current.path.lineTo(point[0], point[1]);
                    renderLayer();
                    if (delegate != null) {
                        delegate.onDragStart(x, y, x < getWidth() / 2f);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    strokes.add(current);
                    undone.clear();
                    current = null;
                    renderLayer();
                    notifyHistory();
                }
                if (delegate != null) {
                    delegate.onDragEnd();
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
        if (dashLineShow) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            linePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
            canvas.drawCircle(cx, cy, paintSize / 2f, linePaint);
            linePaint.setPathEffect(null);
            if (fullLineShow) {
                canvas.drawLine(cx, cy, cx, cy - offset, linePaint);
            }
        }
    }

    public final void drawContent(Canvas canvas) {
        if (imageBitmap != null && !imageBitmap.isRecycled()) {
            canvas.drawBitmap(imageBitmap, imageMatrix(imageBitmap), bitmapPaint);
        }
        if (!hideLayer && layer != null) {
            canvas.drawBitmap(layer, matrix, bitmapPaint);
        }
    }

    /** The photo-to-view matrix for a bitmap that may not be the photo's size. */
    public final Matrix imageMatrix(Bitmap bitmap) {
        if (imageWidth <= 0 || (bitmap.getWidth() == imageWidth && bitmap.getHeight() == imageHeight)) {
            return matrix;
        }
        Matrix m = new Matrix();
        m.setScale(imageWidth / (float) bitmap.getWidth(), imageHeight / (float) bitmap.getHeight());
        m.postConcat(matrix);
        return m;
    }

    /** Redraws the layer: the restored drawing, then each stroke (and the one being drawn). */
    public final void renderLayer() {
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        if (layer == null || layer.getWidth() != imageWidth || layer.getHeight() != imageHeight) {
            layer = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        }
        layer.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(layer);
        if (restoredLayer != null && !restoredLayer.isRecycled()) {
            canvas.drawBitmap(restoredLayer, null, new Rect(0, 0, imageWidth, imageHeight), bitmapPaint);
        }
        if (!drawableOutside) {
            canvas.clipRect(0, 0, imageWidth, imageHeight);
        }
        for (PathData stroke : strokes) {
            drawStroke(canvas, stroke);
        }
        if (current != null) {
            drawStroke(canvas, current);
        }
        invalidate();
    }

    public final void drawStroke(Canvas canvas, PathData stroke) {
        strokePaint.setStrokeWidth(Math.max(1, stroke.width));
        strokePaint.setMaskFilter(null);
        if (stroke.height == Pen.SECOND.ordinal()) {
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            strokePaint.setXfermode(null);
            strokePaint.setColor(DRAW_COLOR);
            if (stroke.height == Pen.THIRD.ordinal()) {
                strokePaint.setMaskFilter(new android.graphics.BlurMaskFilter(Math.max(1, stroke.width / 4f),
                        android.graphics.BlurMaskFilter.Blur.NORMAL));
            }
        }
        canvas.drawPath(stroke.path, strokePaint);
        strokePaint.setXfermode(null);
        strokePaint.setMaskFilter(null);
    }

    /** The bounds of the drawn pixels in photo coordinates, or null when nothing is drawn. */
    public final Rect drawnBounds() {
        if (layer == null || layer.isRecycled()) {
            return null;
        }
        int w = layer.getWidth();
        int h = layer.getHeight();
        int[] row = new int[w];
        int left = w;
        int top = h;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < h; y++) {
            layer.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                if (Color.alpha(row[x]) != 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    bottom = y;
                }
            }
        }
        return right < 0 ? null : new Rect(left, top, right + 1, bottom + 1);
    }

    /** Tells the page whether undo (strokes) and redo (undone strokes) can be used. */
    public final void notifyHistory() {
        if (toggleListener != null) {
            toggleListener.onScaleEnabled(!undone.isEmpty());
            toggleListener.onScaleDisabled(!strokes.isEmpty());
        }
    }

    public final void updateMatrix() {
        matrix.reset();
        int w = viewWidth > 0 ? viewWidth : getWidth();
        int h = viewHeight > 0 ? viewHeight : getHeight();
        if (imageWidth > 0 && imageHeight > 0 && w > 0 && h > 0) {
            matrix.setRectToRect(new RectF(0, 0, imageWidth, imageHeight), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        matrix.invert(inverse);
        renderLayer();
    }

    public final float scale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X] > 0 ? values[Matrix.MSCALE_X] : 1f;
    }

    public final float[] toImage(float x, float y) {
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point;
    }
}

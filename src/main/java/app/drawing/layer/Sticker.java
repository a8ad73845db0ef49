package app.drawing.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.editor.photo.canvas.LayerZOrder;
import app.image.util.ImageUtils;

public abstract class Sticker {
    public final float[] matrixValues = new float[9];
    public final float[] mappedPoints = new float[8];
    public final float[] touchPoint = new float[2];
    public final float[] pointsBuffer = new float[8];
    public final float[] points = new float[8];
    public final RectF boundsRect = new RectF();
    public final Matrix matrix = new Matrix();
    public int type = 0;
    public app.camera.focus.StateSnapshot config;
    public int alpha;
    public PorterDuff.Mode colorMode;
    public boolean flipped;
    public boolean fixed = false;
    public int zOrder = LayerZOrder.nextZOrder();
    /** The layer's id in the canvas, and the id of the layer it belongs to (0: none); a hidden layer is neither drawn nor touched. */
    public int layerId = app.canvas.layer.IdGenerator.nextLayerId();
    public int groupId;
    public boolean isHidden;

    // Bounding box of the given x/y pairs, each coordinate rounded to one decimal.
    public static void computeBounds(@NonNull RectF bounds, @NonNull float[] coords) {
        bounds.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

        float x;
        float y;
        for (int i = 1; i < coords.length; i += 2) {
            x = Math.round(coords[i - 1] * 10.0F) / 10.0F;
            y = Math.round(coords[i] * 10.0F) / 10.0F;
            bounds.left = x < bounds.left ? x : bounds.left;
            bounds.top = y < bounds.top ? y : bounds.top;
            bounds.right = x > bounds.right ? x : bounds.right;
            bounds.bottom = y > bounds.bottom ? y : bounds.bottom;
        }

        bounds.sort();
    }

    public static Bitmap createPlaceholder(String source) {
        int dp = app.browser.nav.ThumbnailLoader.thumbnailSize;
        return ImageUtils.loadBitmap(source, dp, dp);
    }

    public abstract int getType();

    public abstract int getHeight();

    @NonNull
    public PointF getCenterPoint() {
        PointF pointF = new PointF();
        computeCenter(pointF);
        return pointF;
    }

    @NonNull
    public PointF getMappedCenter() {
        PointF centerPoint = this.getCenterPoint();
        this.mapCenterPoint(centerPoint, new float[2], new float[2]);
        return centerPoint;
    }

    public abstract int getWidth();

    public abstract void draw(@NonNull Canvas canvas, int alpha);

    public void computeMappedRect(Matrix matrix, @NonNull RectF rectF) {
        rectF.left = 0.0F;
        rectF.top = 0.0F;
        rectF.right = this.getWidth();
        rectF.bottom = this.getHeight();
        matrix.mapRect(rectF);
    }

    public boolean isInvalid() {
        return false;
    }

    public void setType(int type) {
        switch (type) {
            default:
                this.type = 0;
                break;
            case 2:
                this.type = 2;
                break;
            case 3:
                this.type = 3;
                break;
            case 1:
            case 7:
                this.type = 1;
        }

    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void mapCenterPoint(@NonNull PointF centerPoint, @NonNull float[] mapped,
                               @NonNull float[] source) {
        computeCenter(centerPoint);
        source[0] = centerPoint.x;
        source[1] = centerPoint.y;
        this.mapPoints(mapped, source);
        centerPoint.set(mapped[0], mapped[1]);
    }

    public float getScaledHeightOf() {
        return getScale(matrix) * this.getHeight();
    }

    public Sticker setMatrix(@Nullable Matrix matrix) {
        this.matrix.set(matrix);
        return this;
    }

    public void clear() {
    }

    public void onFocusChanged(boolean hasFocus) {
    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public boolean contains(float x, float y) {
        float[] points = new float[]{x, y};
        return containsPoint(points);
    }

    // Hit test done in the sticker's unrotated frame.
    public boolean containsPoint(@NonNull float[] point) {
        Matrix matrix = new Matrix();
        matrix.setRotate(-this.getRotation());
        this.fillBoundPoints(pointsBuffer);
        this.mapPoints(this.points, this.pointsBuffer);
        matrix.mapPoints(this.mappedPoints, this.points);
        matrix.mapPoints(this.touchPoint, point);
        computeBounds(this.boundsRect, this.mappedPoints);
        return this.boundsRect.contains(this.touchPoint[0], this.touchPoint[1]);
    }

    @NonNull
    public Matrix getMatrix() {
        return this.matrix;
    }

    public float getRotation() {
        return this.calcRotation(this.matrix);
    }

    public float calcRotation(@NonNull Matrix matrix) {
        return (float) Math.toDegrees(-Math.atan2((double) this.getMatrixValue(matrix, 1),
                (double) this.getMatrixValue(matrix, 0)));
    }

    public void computeCenter(@NonNull PointF pointF) {
        pointF.set(this.getWidth() * 1.0F / 2.0F, this.getHeight() * 1.0F / 2.0F);
    }

    public boolean isRightAngle() {
        float rotation = Math.abs(this.getRotation());
        return rotation == 0.0F || rotation == 90.0F || rotation == 180.0F || rotation == 270.0F;
    }

    public float getMatrixValue(@NonNull Matrix matrix,
                                @IntRange(from = 0L, to = 9L) int index) {
        matrix.getValues(this.matrixValues);
        return this.matrixValues[index];
    }

    public float getScale(@NonNull Matrix matrix) {
        return (float) Math.sqrt(Math.pow(this.getMatrixValue(matrix, 0), 2.0D) +
                Math.pow(this.getMatrixValue(matrix, 3), 2.0D));
    }

    public void fillBoundPoints(@NonNull float[] points) {
        points[0] = 0.0F;
        points[1] = 0.0F;
        points[2] = this.getWidth();
        points[3] = 0.0F;
        points[4] = 0.0F;
        points[5] = this.getHeight();
        points[6] = this.getWidth();
        points[7] = this.getHeight();
    }

    public Bitmap getBitmap() {
        return null;
    }

    public void setBitmap(Bitmap bitmap) {
    }

    public ColorFilter getColorFilter() {
        return null;
    }

    public void setConfig(app.camera.focus.StateSnapshot config) {
        if (config != null) {
            this.config = config;
        }

    }

    public int getMaxAlpha() {
        return 255;
    }

    public float getScaledHeight(Matrix matrix) {
        return this.getScale(matrix) * this.getHeight();
    }

    public void mapPoints(@NonNull float[] dst, @NonNull float[] src) {
        this.matrix.mapPoints(dst, src);
    }

    public float getScaledWidth(Matrix matrix) {
        return this.getScale(matrix) * this.getWidth();
    }

    public boolean isFlipped() {
        return this.flipped;
    }

    public void setFlipped(boolean mirrored) {
        this.flipped = mirrored;
    }

    public float getScaledWidth() {
        return this.getScale(matrix) * this.getWidth();
    }

    public app.camera.focus.StateSnapshot getConfig() {
        return this.config;
    }

    public int getAlpha() {
        return this.alpha;
    }

    public int getZOrder() {
        return this.zOrder;
    }

    /** The layer's opacity (0..255) as the editor saves it. */
    public int getAlignment() {
        return getAlpha();
    }

    /** The layer's place among the layers, kept in its state. */
    public int getIndex() {
        return config != null ? config.index : 0;
    }

    public app.camera.focus.StateSnapshot getState() {
        return getConfig();
    }

    /** The layer's saved state, read for its size type (the tips row checks type 1). */
    public app.camera.focus.StateSnapshot getSize() {
        return getConfig();
    }

    /** The small picture of the layer: its state's thumbnail, else its bitmap. */
    public Bitmap getThumbnail() {
        return config != null && config.getThumbnail() != null ? config.getThumbnail() : getBitmap();
    }

    /** The layer's scale as its matrix holds it. */
    public float getScale() {
        return getScale(getMatrix());
    }

    /** Brings the matrix up to date before it is read; layers whose matrix is kept as set need nothing. */
    public void updateMatrix() {
    }

    public float getMatrixScale(@NonNull Matrix matrix) {
        return getScale(matrix);
    }

    public float calcScale(@NonNull Matrix matrix) {
        return getScale(matrix);
    }

    public float getScaleX() {
        return getScale(getMatrix());
    }

    public float getScaleY() {
        return (float) Math.sqrt(Math.pow(this.getMatrixValue(getMatrix(), Matrix.MSKEW_X), 2.0D) +
                Math.pow(this.getMatrixValue(getMatrix(), Matrix.MSCALE_Y), 2.0D));
    }

    /** Adds the transform to the layer's matrix. */
    public Sticker applyMatrix(@Nullable Matrix matrix) {
        if (matrix != null) {
            getMatrix().postConcat(matrix);
        }
        return this;
    }

    /** Maps the anchor point through the layer's matrix (src and dst are work arrays of two). */
    public void mapPoint(@NonNull PointF anchor, @NonNull float[] src, @NonNull float[] dst) {
        src[0] = anchor.x;
        src[1] = anchor.y;
        mapPoints(dst, src);
        anchor.set(dst[0], dst[1]);
    }

    /** The width of the layer's frame; plain layers have none. */
    public int getBorder() {
        return 0;
    }

    public boolean isMovable() {
        return !fixed;
    }

    public void setVisible(boolean visible) {
        if (config != null) {
            config.visible = visible;
        }
    }

    public void move(@NonNull PointF delta) {
        getMatrix().postTranslate(delta.x, delta.y);
    }

    public void toggleFlip() {
        setFlipped(!flipped);
        if (config != null) {
            config.flipped = flipped;
        }
    }

    public void setInvalid(boolean invalid) {
        if (config != null) {
            config.invalid = invalid;
        }
    }

    /** The opacity the layer is drawn with (0..255). */
    public int getOpacity() {
        return getMaxAlpha();
    }

    /** Lets go of the layer's bitmaps. */
    public void release() {
    }

    public int getId() {
        return layerId;
    }

    public int getGroupId() {
        return groupId;
    }

    /** The id of the layer this one belongs to (0: none). */
    public int getParentId() {
        return groupId;
    }

    /** The matrix the layer is drawn with. */
    public Matrix getLayerMatrix() {
        return getMatrix();
    }

    public void setHidden(boolean hidden) {
        this.isHidden = hidden;
        if (config != null) {
            config.hidden = hidden;
        }
    }

    /** What the layer is in the canvas (0: a plain layer), as its state says. */
    public int getLayerKind() {
        return config != null ? config.kind : 0;
    }

    /** Whether a move snaps the layer to the view's edges: layers that can move. */
    public boolean isEdgeSnapEnabled() {
        return isMovable();
    }
}

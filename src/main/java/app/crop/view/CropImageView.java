/*
 * Draws a movable crop window over an image shown by a linked ImageView and turns that window into
 * a cropped bitmap. The window's four edge coordinates are read and written through
 * CropViewDefaults.CropEdges, not held in this view, while cropRect holds the on-screen image
 * bounds derived from the ImageView's matrix. A touch picks a handle with GeometryUtils.hitTest,
 * and each move passes the offset-corrected finger position to that CropHandle, which reshapes the
 * window within cropRect and snapRadius. cropImage maps the window back into bitmap pixels, scales
 * them to the ImageProvider's bitmap, and reports the result or a message through that provider.
 * The ImageView must be set before bounds or crops can be computed.
 */
package app.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.Optional;

import kotlin.math.MathKt;

import snow.ZoomImageView;

import app.ads.util.StringDecoder2;
import app.cache.image.GeometryUtils;
import app.cache.shape.CropHandle;
import app.camera.focus.edge.CropViewDefaults;
import app.crop.R;
import app.core.startup.main.model.AspectRatio;

    /**
     * Only the overlay is drawn here; the linked ImageView is used for its image matrix and
     * drawable.
     */
    public final class CropImageView extends View {
    /**
     * 回调接口
     */
    public ImageProvider callback;

    /**
     * 手柄大小（像素）
     */
    public final float cornerRadius;

    /**
     * 裁剪框绘制
     */
    public final Paint borderPaint;
    /**
     * Thin lines at the window's thirds, drawn only while a drag is in progress.
     */
    public final Paint guidelinePaint;
    /**
     * Filled, anti-aliased circles with a translucent shadow, one per corner.
     */
    public final Paint cornerPaint;
    /**
     * Translucent fill for the four strips of image outside the crop window.
     */
    public final Paint backgroundPaint;

    /**
     * 关联的图片视图
     */
    public ImageView imageView;

    /**
     * 手指触碰的手柄
     */
    public CropHandle touchHandle;

    /**
     * 触摸精度
     */
    public final float targetRadius;
    /**
     * Passed as the last argument to both CropHandle update methods on every move.
     */
    public final float snapRadius; // 贴边吸附半径

    /**
     * 宽高比相关
     */
    public int aspectX = 1, aspectY = 1;
    /**
     * Chooses both the initial layout in setCropRect and which CropHandle update method runs
     * during a move.
     */
    public boolean fixedAspectRatio;
    /**
     * 1 to 4 are top-left, top-right, bottom-left and bottom-right; -1 means no handle or a handle
     * that is not a corner.
     */
    public int activeHandleIndex = -1; // 当前触碰的索引

    /**
     * 图片显示区域的矩形
     */
    public RectF cropRect = new RectF();

    /**
     * 拖动时的偏移量
     */
    public final PointF touchOffset = new PointF();

    /**
     * 拖动状态
     */
    public boolean isDragging;

    /**
     * Delegates with defStyleAttr 0, so no default style attribute is applied.
     */
    public CropImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Base radius of each corner circle; the active corner is drawn at 2.5 times this.
        cornerRadius = getResources().getDimension(R.dimen.corner_radius);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDimension(R.dimen.crop_border_thickness));
        borderPaint.setColor(ContextCompat.getColor(context, R.color.white_translucent));

        guidelinePaint = new Paint();
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setStrokeWidth(getResources().getDimension(R.dimen.crop_guideline_thickness));
        guidelinePaint.setColor(ContextCompat.getColor(context, R.color.white_translucent));

        cornerPaint = new Paint();
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setStrokeWidth(getResources().getDimension(R.dimen.corner_thickness));
        cornerPaint.setColor(ContextCompat.getColor(context, R.color.corner));
        // Shadow uses the same x and y offset, so it falls diagonally down and to the right.
        cornerPaint.setShadowLayer(getResources().getDimension(R.dimen.corner_thickness_shadow),
                getResources().getDimension(R.dimen.corner_thickness_shadow_move),
                getResources().getDimension(R.dimen.corner_thickness_shadow_move),
                ContextCompat.getColor(context, R.color.black_translucent));

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeWidth(getResources().getDimension(R.dimen.corner_thickness));
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.black_translucent));

        // Hit-test tolerance handed to GeometryUtils.hitTest on touch down.
        targetRadius = getResources().getDimension(R.dimen.target_radius);
        snapRadius = getResources().getDimension(R.dimen.snap_radius); // 贴边容差
    }

    /**
     * 根据图片区域设置裁剪框
     */
    public void setCropRect(RectF rect) {
        // With a fixed ratio the window is fitted and centred; otherwise the offsets below are
        // zero, so the edges match rect exactly.
        if (fixedAspectRatio) {
            adjustToFixedAspect(rect);
        } else {
            float offsetX = rect.width() * 0.0F;
            float offsetY = rect.height() * 0.0F;

            CropViewDefaults.CropEdges.LEFT.setCoordinate(rect.left + offsetX);
            CropViewDefaults.CropEdges.TOP.setCoordinate(rect.top + offsetY);
            CropViewDefaults.CropEdges.RIGHT.setCoordinate(rect.right - offsetX);
            CropViewDefaults.CropEdges.BOTTOM.setCoordinate(rect.bottom - offsetY);
        }
    }

    // 按固定宽高比在图片区域内居中调整裁剪框
    public void adjustToFixedAspect(@NonNull RectF bounds) {
        // In the first branch, bounds 1000 wide and 500 tall with a 1:1 target give newWidth 500,
        // so LEFT is 250 and RIGHT 750 around centre 500, with full height. The second branch
        // instead keeps full width and centres a height of width divided by the ratio.
        if (AspectRatio.aspectOf(bounds) > getTargetAspectRatio()) {
            float newWidth = bounds.height() * getTargetAspectRatio();
            float offsetX = newWidth * 0.0F;
            float offsetY = bounds.height() * 0.0F;
            CropViewDefaults.CropEdges.LEFT.setCoordinate(bounds.centerX() - newWidth / 2 + offsetX);
            CropViewDefaults.CropEdges.TOP.setCoordinate(bounds.top + offsetY);
            CropViewDefaults.CropEdges.RIGHT.setCoordinate(bounds.centerX() + newWidth / 2 - offsetX);
            CropViewDefaults.CropEdges.BOTTOM.setCoordinate(bounds.bottom - offsetY);
        } else {
            float newHeight = bounds.width() / getTargetAspectRatio();
            float offsetX = bounds.width() * 0.0F;
            float offsetY = newHeight * 0.0F;
            CropViewDefaults.CropEdges.LEFT.setCoordinate(bounds.left + offsetX);
            CropViewDefaults.CropEdges.TOP.setCoordinate(bounds.centerY() - newHeight / 2 + offsetY);
            CropViewDefaults.CropEdges.RIGHT.setCoordinate(bounds.right - offsetX);
            CropViewDefaults.CropEdges.BOTTOM.setCoordinate(bounds.centerY() + newHeight / 2 - offsetY);
        }
    }

    /**
     * 获取目标宽高比
     */
    private float getTargetAspectRatio() {
        // The float cast prevents integer division; 16:9 gives about 1.78. setAspectRatio rejects
        // a zero aspectY.
        return (float) aspectX / aspectY;
    }

    /**
     * 绘制裁剪框
     *
     */
    public void drawBorder(@NonNull Canvas canvas) {
        canvas.drawRect(CropViewDefaults.CropEdges.LEFT.getCoordinate(),
                CropViewDefaults.CropEdges.TOP.getCoordinate(),
                CropViewDefaults.CropEdges.RIGHT.getCoordinate(),
                CropViewDefaults.CropEdges.BOTTOM.getCoordinate(),
                borderPaint);
    }

    /**
     * 绘制四个角落手柄
     * @param canvas 画布
     */
    public void drawCorners(@NonNull Canvas canvas) {
        // Each corner circle grows only when activeHandleIndex names that corner, so circles
        // shrink back once the index resets to -1.
        float left = CropViewDefaults.CropEdges.LEFT.getCoordinate();
        float top = CropViewDefaults.CropEdges.TOP.getCoordinate();
        float right = CropViewDefaults.CropEdges.RIGHT.getCoordinate();
        float bottom = CropViewDefaults.CropEdges.BOTTOM.getCoordinate();

        // 触碰时加大手柄半径
        canvas.drawCircle(left, top, activeHandleIndex == 1 ? cornerRadius * 2.5f : cornerRadius, cornerPaint);
        canvas.drawCircle(right, top, activeHandleIndex == 2 ? cornerRadius * 2.5f : cornerRadius, cornerPaint);
        canvas.drawCircle(left, bottom, activeHandleIndex == 3 ? cornerRadius * 2.5f : cornerRadius, cornerPaint);
        canvas.drawCircle(right, bottom, activeHandleIndex == 4 ? cornerRadius * 2.5f : cornerRadius, cornerPaint);
    }

    @Override public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when no canvas is supplied.
        if (canvas == null) return;

        // Drawing order matters: the shaded strips go first, so guidelines, border and corner
        // circles stay on top.
        drawBackground(canvas);
        drawGuidelines(canvas);
        drawBorder(canvas);
        drawCorners(canvas);
    }

    @Override public boolean onTouchEvent(@Nullable MotionEvent event) {
        // Null events and events while disabled fall through to View's default handling.
        if (event == null) return super.onTouchEvent(event);

        if (!isEnabled()) return super.onTouchEvent(event);

        // getAction is compared without masking, so multi-touch pointer actions reach the default
        // branch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = true;
                handleTouchDown(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(event.getX(), event.getY());
                // Stops parents such as scrolling containers from taking over the gesture once a
                // drag moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel both end the drag, hide the guidelines and shrink any enlarged
                // corner.
                isDragging = false;
                activeHandleIndex = -1;
                clearTouchHandle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 处理手指按下事件
     */
    public void handleTouchDown(float x, float y) {
        float left = CropViewDefaults.CropEdges.LEFT.getCoordinate();
        float top = CropViewDefaults.CropEdges.TOP.getCoordinate();
        float right = CropViewDefaults.CropEdges.RIGHT.getCoordinate();
        float bottom = CropViewDefaults.CropEdges.BOTTOM.getCoordinate();

        // hitTest returns null when the touch is not near the window, in which case later moves
        // are ignored.
        touchHandle = GeometryUtils.hitTest(x, y, left, top, right, bottom, targetRadius);
        // Any non-null handle other than the four corners maps to -1: it can still be dragged but
        // enlarges no circle.
        activeHandleIndex = touchHandle == null ? -1 :
                touchHandle == CropHandle.TOP_LEFT ? 1 :
                        touchHandle == CropHandle.TOP_RIGHT ? 2 :
                                touchHandle == CropHandle.BOTTOM_LEFT ? 3 :
                                        touchHandle == CropHandle.BOTTOM_RIGHT ? 4 : -1;

        // touchOffset is filled only when a handle was hit; it is added to each later move
        // position.
        if (touchHandle != null) {
            GeometryUtils.computeOffset(touchHandle, x, y, left, top,
                    right, bottom, touchOffset);

            invalidate();
        }
    }

    /**
     * 处理手指移动事件
     */
    public void handleTouchMove(float x, float y) {
        // Moves that began away from every handle leave the window unchanged.
        if (touchHandle == null) return;

        float adjustedX = x + touchOffset.x;
        float adjustedY = y + touchOffset.y;

        // 更新裁剪框
        if (fixedAspectRatio) {
            // Each update method receives cropRect as the area to stay within; cropRect stays
            // empty until setFixedAspectRatio or setAspectRatio with a fixed ratio recomputes it.
            if (touchHandle != null) {
                touchHandle.updateFixedRatioCropWindow(adjustedX, adjustedY,
                        getTargetAspectRatio(), cropRect, snapRadius);
            }
        } else {
            if (touchHandle != null) {
                touchHandle.updateCropWindow(adjustedX, adjustedY, cropRect, snapRadius);
            }
        }
        // Redraws after every move, even when the handle left the window unchanged.
        invalidate();
    }

    /**
     * 清除触摸手柄
     */
    public void clearTouchHandle() {
        // Redraws only when a handle was actually released.
        if (touchHandle != null) {
            touchHandle = null;
            invalidate();
        }
    }

    /**
     * 绘制网格参考线
     * @param canvas 画布
     */
    public void drawGuidelines(@NonNull Canvas canvas) {
        // Guidelines appear only between ACTION_DOWN and ACTION_UP or ACTION_CANCEL.
        if (!isDragging) return;

        float left = CropViewDefaults.CropEdges.LEFT.getCoordinate();
        float top = CropViewDefaults.CropEdges.TOP.getCoordinate();
        float right = CropViewDefaults.CropEdges.RIGHT.getCoordinate();
        float bottom = CropViewDefaults.CropEdges.BOTTOM.getCoordinate();

        // 垂直参考线
        float thirdWidth = CropViewDefaults.CropEdges.getWidth() / 3;
        // Splits the width in thirds: a 300-pixel-wide window gets vertical lines at left + 100
        // and right − 100.
        canvas.drawLine(left + thirdWidth, top, left + thirdWidth, bottom, guidelinePaint);
        canvas.drawLine(right - thirdWidth, top, right - thirdWidth, bottom, guidelinePaint);

        // 水平参考线
        float thirdHeight = CropViewDefaults.CropEdges.getHeight() / 3;
        // Same split vertically, giving a three-by-three grid.
        canvas.drawLine(left, top + thirdHeight, right, top + thirdHeight, guidelinePaint);
        canvas.drawLine(left, bottom - thirdHeight, right, bottom - thirdHeight, guidelinePaint);
    }

    /**
     * 绘制半透明背景
     * @param canvas 画布
     */
    public void drawBackground(@NonNull Canvas canvas) {
        RectF localCropRect = cropRect; // 图片显示区域

        // Top and bottom strips span the full image width, while the side strips only fill between
        // cropTop and cropBottom, so no area is shaded twice; the + 1 stretches strips one pixel
        // past the image's right edge.
        float cropLeft = CropViewDefaults.CropEdges.LEFT.getCoordinate();
        float cropTop = CropViewDefaults.CropEdges.TOP.getCoordinate();
        float cropRight = CropViewDefaults.CropEdges.RIGHT.getCoordinate();
        float cropBottom = CropViewDefaults.CropEdges.BOTTOM.getCoordinate();

        // 上方背景
        canvas.drawRect(localCropRect.left, localCropRect.top, localCropRect.right + 1, cropTop, backgroundPaint);
        // 下方背景
        canvas.drawRect(localCropRect.left, cropBottom, localCropRect.right + 1, localCropRect.bottom, backgroundPaint);
        // 左侧背景
        canvas.drawRect(localCropRect.left, cropTop, cropLeft, cropBottom, backgroundPaint);
        // 右侧背景
        canvas.drawRect(cropRight, cropTop, localCropRect.right + 1, cropBottom, backgroundPaint);
    }

    /**
     * Recomputes the image bounds from the current matrix and re-lays the crop window in either
     * mode.
     */
    public void setFixedAspectRatio(boolean toggleFixedAspectRatio) {
        this.fixedAspectRatio = toggleFixedAspectRatio;
        invalidate();
        requestLayout();
        cropRect = getBitmapRect();
        setCropRect(cropRect);
    }

    public void setAspectRatio(int x, int y) {
        // Rejecting zero or negative values keeps getTargetAspectRatio finite and positive.
        if (x <= 0 || y <= 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(""));
        }
        this.aspectX = x;
        this.aspectY = y;

        // Storing a new ratio while not fixed only takes effect at the next
        // setFixedAspectRatio(true).
        if (fixedAspectRatio) {
            invalidate();
            requestLayout();
            cropRect = getBitmapRect();
            setCropRect(cropRect);
        }
    }

    /**
     * 按裁剪框裁剪当前图片，结果或错误信息通过回调返回
     */
    public void cropImage() {
        // Returns silently when there is no image, no callback or no source bitmap; other failures
        // are reported through the callback.
        try {
            Rect srcRect = getCroppedImage();
            // srcRect is in pixels of the displayed drawable's bitmap, with right and bottom
            // holding width and height.
            if (srcRect == null) return;

            if (callback == null) return;

            // The provider's bitmap may differ in size from the displayed one, so the crop is
            // rescaled below.
            Bitmap originalBitmap = callback.getCurrentImage();
            if (originalBitmap == null) return;

            int originalHeight = originalBitmap.getHeight();
            int originalWidth = originalBitmap.getWidth();

            Drawable dwable = null;
            if (imageView != null) {
                dwable = imageView.getDrawable();
            }
            if (dwable != null) {
                dwable = dwable.getCurrent();
            }
            // A null drawable or one that is not a BitmapDrawable throws here and is reported as
            // crop_min by the outer catch.
            Bitmap drawableBitmap = ((BitmapDrawable) dwable).getBitmap();

            // The four values are scaled by the original-to-displayed ratio; despite their names,
            // top holds x, left holds y, bottom holds width and right holds height. With the
            // displayed bitmap 1000 wide and the original 4000, srcRect.left 100 gives an x of
            // 400.
            int left = srcRect.top * originalHeight / drawableBitmap.getHeight();
            int top = srcRect.left * originalWidth / drawableBitmap.getWidth();
            int bottom = srcRect.right * originalWidth / drawableBitmap.getWidth();
            int right = srcRect.bottom * originalHeight / drawableBitmap.getHeight();

            Bitmap croppedBitmap;

            try {
                // Bitmap.createBitmap throws IllegalArgumentException for a region outside the
                // source or a zero size, which also ends in the crop_min message.
                croppedBitmap = Bitmap.createBitmap(originalBitmap, top, left, bottom, right);
            } catch (OutOfMemoryError ignored) {
                // The fallback draws the source shifted by (−x, −y), so only the crop region lands
                // on the new bitmap.
                croppedBitmap = createSafeBitmap(bottom, right, originalBitmap, -top, -left);
                if (croppedBitmap == null) {
                    if (callback != null) {
                        callback.onMessage(getContext().getString(R.string.low_memory_warning));
                    }
                    return;
                }
            }

            if (callback != null) {
                callback.onBitmapChanged(croppedBitmap);
            }

        } catch (Exception e) {
            // Any other exception during the crop is reported with the crop_min message rather
            // than propagated.
            if (callback != null) {
                callback.onMessage(getContext().getString(R.string.crop_min));
            }
        }
    }

    /**
     * 以 RGB_565 创建位图并绘制源图，内存不足时的备用方案
     */
    public Bitmap createSafeBitmap(int width, int height, Bitmap source, int left, int top) {
        // Returns null when allocation fails; otherwise returns the bitmap even if drawing into it
        // failed.
        Bitmap scaled = null;
        try {
            // RGB_565 uses two bytes per pixel instead of ARGB_8888's four and keeps no alpha,
            // halving memory for the copy.
            scaled = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(scaled);
            canvas.drawBitmap(source, left, top, null);
            return scaled;
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError is only logged, and the method returns whatever scaled holds.
            e.printStackTrace();
        } catch (Throwable e) {
            return scaled;
        }
        return scaled;
    }

    /**
     * 计算图片边界
     * @return 图片边界矩形
     */
    private RectF getBitmapRect() {
        // An empty RectF here leaves cropRect empty, which confines handle moves to nothing.
        if (imageView == null || imageView.getDrawable() == null) return new RectF();

        float[] values = new float[9];
        // Both branches read the same nine matrix values; values stay all zero if no matrix is
        // present.
        if (imageView instanceof ZoomImageView) {
            ((ZoomImageView) imageView).getImageMatrix().getValues(values);
        } else {
            Optional.ofNullable(imageView)
                    .map(ImageView::getImageMatrix)
                    .ifPresent(matrix -> matrix.getValues(values));
        }

        // Only scale and translation are read; rotation or skew in the matrix is ignored.
        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];

        Drawable drawable = imageView.getDrawable();
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();

        // Drawn size is intrinsic size times scale: a 2000-pixel-wide image at scale 0.54 draws
        // 1080 wide.
        int drawnWidth = MathKt.roundToInt(imageWidth * scaleX);
        int drawnHeight = MathKt.roundToInt(imageHeight * scaleY);

        // Clamps the image bounds to the view: a translation below 0 becomes 0, and right and
        // bottom never exceed the view's width and height.
        float left = Math.max(transX, 0);
        float top = Math.max(transY, 0);
        float right = Math.min(left + drawnWidth, getWidth());
        float bottom = Math.min(top + drawnHeight, getHeight());

        return new RectF(left, top, right, bottom);
    }

    /**
     * 计算实际裁剪区域在原图中的坐标
     * @return 裁剪区域：left、top 为起点，right、bottom 为宽和高
     */
    private Rect getCroppedImage() {
        // Null tells cropImage to stop without a message.
        if (imageView == null || imageView.getDrawable() == null) return null;

        float[] values = new float[9];
        if (imageView instanceof ZoomImageView) {
            ((ZoomImageView) imageView).getImageMatrix().getValues(values);
        } else {
            Optional.ofNullable(imageView)
                    .map(ImageView::getImageMatrix)
                    .ifPresent(matrix -> matrix.getValues(values));
        }

        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];

        // Unlike getBitmapRect, this requires a BitmapDrawable, since it needs the bitmap's pixel
        // size.
        Drawable drawable = imageView.getDrawable().getCurrent();
        Bitmap drawableBitmap = ((BitmapDrawable) drawable).getBitmap();

        // 将屏幕裁剪区域转换回图片坐标
        float left = (-transX + CropViewDefaults.CropEdges.LEFT.getCoordinate()) / scaleX;
        // Inverts the image matrix: x = (screenX − transX) / scaleX, so a window left of 140 with
        // transX 40 and scale 0.5 gives 200.
        float top = (-transY + CropViewDefaults.CropEdges.TOP.getCoordinate()) / scaleY;
        // Width and height are capped so that left plus width and top plus height stay within the
        // drawable's bitmap.
        float right = Math.min(CropViewDefaults.CropEdges.getWidth() / scaleX,
                drawableBitmap.getWidth() - left);
        float bottom = Math.min(CropViewDefaults.CropEdges.getHeight() / scaleY,
                drawableBitmap.getHeight() - top);

        // The int casts truncate toward zero, so fractional pixels are dropped from start and
        // size.
        return new Rect((int) left, (int) top, (int) right, (int) bottom);
    }

    /**
     * Returns the linked ImageView, which may be null.
     */
    public ImageView getMImageView() {
        return imageView;
    }

    /**
     * Must be called before setFixedAspectRatio or cropImage can use the image's matrix and
     * drawable.
     */
    public void setMImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Returns the ImageProvider that supplies the source bitmap and receives results and messages.
     */
    public ImageProvider getMIAlbumEditResultListener() {
        return callback;
    }

    /**
     * With no provider set, cropImage returns without doing anything.
     */
    public void setMIAlbumEditResultListener(ImageProvider callback) {
        this.callback = callback;
    }
}

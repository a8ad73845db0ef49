/*
 * Draws a before/after divider over a photo. The source bitmap is masked to a movable rectangle
 * into an offscreen bitmap, which is passed to a listener on each draw. A vertical line with a
 * handle and two fixed icons are drawn on the view. Dragging the handle sets a one-frame offset;
 * onDraw applies it to both the mask rectangle and the handle, then clears it. setSourceBitmap
 * must run after measurement, because it places the handle and mask from the measured size.
 */
package snow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.lite.R.styleable;

import app.ads.util.StringKeys;
import app.ads.util.DisplayUtils;

import lang.CallbackResult;
import runtime.platform.functions.Callback2;
import androidx.core.graphics.drawable.DrawableKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompareSliderView extends View {
    /**
     * Wraps overlayBitmap. It is set to null whenever that bitmap is replaced, so a canvas on the
     * new bitmap gets created.
     */
    public Canvas overlayCanvas;

    /**
     * Region of the source bitmap kept visible. It is shifted by dragOffset on each draw.
     */
    public final RectF overlayRect;
    public Bitmap overlayBitmap;
    public Bitmap sourceBitmap;

    public final Paint paint;

    public Callback2<? super Bitmap, CallbackResult> onBitmapCallBack;

    /**
     * Position of the handle image. Its horizontal centre is the x of the divider line and is the
     * reference for drag limits.
     */
    public final RectF handleRect;
    public Bitmap handleBitmap;
    public float handleBottomOffset;

    public int lineColor;
    public float lineWidth;
    public Bitmap leftIcon;
    public float leftIconX;
    public float leftIconY;
    public Bitmap rightIcon;
    public float rightIconMargin;
    public float rightIconY;

    /**
     * Horizontal shift waiting to be drawn. onDraw adds it to handleRect and overlayRect once,
     * then resets it to zero.
     */
    public float dragOffset;
    public boolean isDragging; // 是否在拖动中
    public float lastTouchX; // 上次触摸点的X坐标

    static {
        StringKeys.decode("IgVUJQwTD2k9AhUFbzwIFg==");
    }

    public CompareSliderView(Context context, AttributeSet attrs) {
        // Mask 4 replaces defStyleAttr with 0 and keeps attrs.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public CompareSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Bitmap decodedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.compare_handle);
        this.handleBitmap = decodedBitmap;
        this.handleRect = new RectF();
        this.handleBottomOffset = DisplayUtils.dp(context, 32.0F);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        this.lineColor = -1;
        this.lineWidth = DisplayUtils.dp(context, 1.0F);
        decodedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.compare_left_icon);
        this.leftIcon = decodedBitmap;
        this.leftIconX = DisplayUtils.dp(context, 11.0F);
        this.leftIconY = DisplayUtils.dp(context, 27.0F);
        decodedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.compare_right_icon);
        this.rightIcon = decodedBitmap;
        this.rightIconMargin = DisplayUtils.dp(context, 11.0F);
        this.rightIconY = DisplayUtils.dp(context, 27.0F);
        this.overlayRect = new RectF();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.paint = paint;
        if (attrs == null) {
            return;
        } else {
            // Each index is a position in the styleable array: 0 line colour, 1 line width, 2
            // handle drawable, 3 handle bottom offset, 4 left icon, 5 and 6 left icon x and y, 7
            // right icon, 8 right margin, 9 right icon y. Every read falls back to the value set
            // above.
            TypedArray array = context.obtainStyledAttributes(attrs, styleable.ComparePhotoView);
            Drawable drawable = array.getDrawable(4);
            if (drawable != null) {
                Bitmap bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                if (bitmap != null) {
                    this.leftIcon = bitmap;
                }
            }

            // The float defaults are cast to int, so a fractional default such as 70.875 becomes
            // 70 even when the attribute is absent.
            this.leftIconX = array.getDimensionPixelSize(5, (int)this.leftIconX) * 1.0F;
            this.leftIconY = array.getDimensionPixelSize(6, (int)this.leftIconY) * 1.0F;
            drawable = array.getDrawable(7);
            if (drawable != null) {
                Bitmap bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                if (bitmap != null) {
                    this.rightIcon = bitmap;
                }
            }

            this.rightIconY = array.getDimensionPixelSize(9, (int)this.rightIconY) * 1.0F;
            this.rightIconMargin = array.getDimensionPixelSize(8, (int)this.rightIconMargin) * 1.0F;
            this.lineColor = array.getColor(0, this.lineColor);
            this.lineWidth = array.getDimensionPixelSize(1, (int)this.lineWidth) * 1.0F;
            drawable = array.getDrawable(2);
            if (drawable != null) {
                Bitmap bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                if (bitmap != null) {
                    this.handleBitmap = bitmap;
                }
            }

            this.handleBottomOffset = array.getDimensionPixelSize(3, (int)this.handleBottomOffset) * 1.0F;
            array.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    public final Callback2<Bitmap, CallbackResult> getOnBitmapCallBack() {
        return (Callback2<Bitmap, CallbackResult>) this.onBitmapCallBack;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a source bitmap is set. After that, drawOverlay and drawSlider
        // each apply dragOffset to their own rectangle before it is zeroed, so the mask and the
        // handle move together.
        if (this.sourceBitmap != null) {
            this.drawOverlay(canvas);
            this.drawSlider(canvas);
            this.drawIcons(canvas);
            // 偏移量只应用一次
            this.dragOffset = 0.0F;
        }

    }


    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        // Without a source bitmap there is no handle to drag, so default view handling is used.
        if (this.sourceBitmap == null)  return super.onTouchEvent(event);
        if (event != null) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Only x is tested, so a press anywhere in the handle's vertical strip starts
                    // a drag.
                    if (isTouchOnHandle(x, y)) {
                        isDragging = true; // 开始拖动
                    } else {
                        isDragging = false; // 不允许拖动
                        // Returning here skips the lastTouchX update at the end of the switch.
                        return super.onTouchEvent(event);
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (isDragging) {
                        // 计算拖动的增量偏移量
                        float deltaX = x - lastTouchX;
                        // Uses the handle's centre, not its left edge. Example: view width 1080,
                        // centre 1078, delta 5 gives 1083, which is past 1080, so this move is
                        // dropped.
                        float newLeftX = handleRect.centerX() + deltaX;

                        // 避免滑块超过头部或者尾部
                        if (newLeftX >= lineWidth && newLeftX <= getMeasuredWidth()) {
                            // Replaces any offset not yet drawn, so only the latest accepted delta
                            // is applied at the next draw.
                            this.dragOffset = deltaX;
                            invalidate(); // 刷新视图
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    isDragging = false; // 结束拖动
                    break;
            }
            // Updated even for rejected moves, so the next delta is measured from this x rather
            // than from where the handle stopped.
            lastTouchX = x; // 保存上次触摸的x坐标
            return true; // 处理了触摸事件
        }
        return true; // 默认认为事件被消费
    }

    public final void setOnBitmapCallBack(Callback2<? super Bitmap, CallbackResult> onBitmapCallBack) {
        this.onBitmapCallBack = onBitmapCallBack;
    }

    public final void setSourceBitmap(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
        byte divisor = 2;
        float width = this.getMeasuredWidth();
        float height = this.getMeasuredHeight();
        float centerX = width / (float)divisor;
        float halfHandleWidth = this.handleBitmap.getWidth() / (float)divisor;
        float scale = 1.0F;
        float bottom = height * scale;
        // Centres the handle and drops any earlier drags. The top is measured up by the handle's
        // full width and the bottom by half of it. Example: height 810, offset 84, handle 96 wide
        // gives top 630 and bottom 678; centre 540 gives left 492 and right 588.
        this.handleRect.set(centerX - halfHandleWidth, bottom - this.handleBottomOffset - this.handleBitmap.getWidth(), centerX + halfHandleWidth, bottom - this.handleBottomOffset - halfHandleWidth);
        // The rectangle covers from half the width to 1.5 times the width. With width 1080 that is
        // 540 to 1620, over the full height.
        this.overlayRect.set(width * 0.5F, 0.0F, scale * width * 1.5F, bottom);
        // Requests a redraw that is safe to post from any thread.
        this.postInvalidate();
    }

    public final void drawSlider(Canvas canvas) {
        if (canvas != null) {
            // Clears the SRC_IN mode that drawOverlay leaves on the shared paint. Without this,
            // the line and handle would be drawn with it.
            this.paint.setXfermode(null);


            // Shifts the rectangle permanently, so offsets build up across frames.
            this.handleRect.left += this.dragOffset;
            this.handleRect.right += this.dragOffset;

            this.paint.setColor(this.lineColor);
            this.paint.setStrokeWidth(this.lineWidth);
            canvas.drawLine(this.handleRect.centerX(), 0.0F, this.handleRect.centerX(), this.getMeasuredHeight() * 1.0F, this.paint);
            canvas.drawBitmap(this.handleBitmap, this.handleRect.left, this.handleRect.top, this.paint);
        }

    }

    // 只保留 overlayRect 范围内的原图，并回调给监听者
    public final void drawOverlay(Canvas canvas) {
        if (canvas != null) {
            if (this.sourceBitmap != null) {
                this.paint.setXfermode(null);
                // Sets the alpha flag on the caller's bitmap itself.
                this.sourceBitmap.setHasAlpha(true);
                // Allocated when missing or when the source bitmap size changes, sized from the
                // current source bitmap.
                if (this.overlayBitmap == null || this.overlayBitmap.getWidth() != this.sourceBitmap.getWidth() || this.overlayBitmap.getHeight() != this.sourceBitmap.getHeight()) {
                    int bitmapWidth = this.sourceBitmap.getWidth();
                    int bitmapHeight = this.sourceBitmap.getHeight();
                    Bitmap createdBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                    createdBitmap.eraseColor(0);
                    this.overlayBitmap = createdBitmap;
                    this.overlayCanvas = null;
                }

                if (this.overlayCanvas == null) {
                    this.overlayCanvas = new Canvas(this.overlayBitmap);
                }

                Canvas overlay = this.overlayCanvas;
                // Clears the whole offscreen bitmap on each frame before the mask is redrawn.
                overlay.drawColor(0, PorterDuff.Mode.CLEAR);
                this.overlayRect.left += this.dragOffset;
                this.overlayRect.right += this.dragOffset;
                // The mask's alpha comes from the paint's current colour: Paint's default opaque
                // black on the first frame, then lineColor. SRC_IN keeps source pixels only in
                // proportion to that alpha.
                overlay.drawRect(this.overlayRect, this.paint);
                Xfermode srcIn = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
                this.paint.setXfermode(srcIn);
                this.paint.setFilterBitmap(false);
                // Drawn unscaled at the origin, so overlayRect is applied in the source bitmap's
                // pixel coordinates.
                overlay.drawBitmap(this.sourceBitmap, 0.0F, 0.0F, this.paint);
                Callback2<? super Bitmap, CallbackResult> callback = this.onBitmapCallBack;
                if (callback != null) {

                    // The same bitmap instance is passed on every frame until the source size
                    // changes, and its contents are overwritten by the next draw.
                    callback.invoke(this.overlayBitmap);
                }
            }
        }

    }

    public final void drawIcons(Canvas canvas) {
        if (canvas != null) {
            canvas.drawBitmap(this.leftIcon, this.leftIconX, this.leftIconY, this.paint);
            // Right-aligned. Example: width 1080, icon 60, margin 29 gives x 991.
            canvas.drawBitmap(this.rightIcon, this.getMeasuredWidth() - this.rightIcon.getWidth() - this.rightIconMargin, this.rightIconY, this.paint);
        }

    }

    /**
     * Only the horizontal extent is checked. Left is inclusive and right exclusive; for example
     * 492 counts but 588 does not.
     */
    public final boolean isTouchOnHandle(float x, float y) {
        float handleRectLeft = handleRect.left;
        float handleRectRight = handleRect.right;

        if (x >= handleRectLeft  && x< handleRectRight) {
            return true;
        } else {
            return false;
        }
    }


    // mask 中标记的参数使用默认值
    public CompareSliderView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. The
        // marker argument is not used.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}

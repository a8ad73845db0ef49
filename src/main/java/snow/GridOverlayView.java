/*
 * Draws a rule-of-thirds grid: two horizontal and two vertical lines. The view always measures to
 * the full screen size. When mode is non-zero and the preview aspect ratio differs from the
 * screen's, onDraw fits a box of the preview ratio inside screen width by the WindowHeightProvider
 * height, centres it, and draws the grid inside that box. Otherwise the grid covers the whole
 * screen. The paint, window height and screen size are lazy values, and the drawn box and offsets
 * are recomputed on every draw.
 */
package snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;

import app.camera.capture.PaintProvider;
import app.camera.capture.SizeProvider;
import app.camera.capture.WindowHeightProvider;
import app.bitmap.util.DisplayUtils;
import app.core.startup.main.model.AspectRatio;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GridOverlayView extends View {

    public final Lazy paint$delegate;
    public int mode;
    public AspectRatio previewSize;
    public int drawnWidth;
    public int drawnHeight;
    public int offsetX;
    public int offsetY;
    public final Lazy windowHeight$delegate;
    public final Lazy displaySize$delegate;

    private final Paint getMPaint() {
        return (Paint) this.paint$delegate.getValue();
    }

    private final int getMHeightOutFilter() {
        return ((Number) this.windowHeight$delegate.getValue()).intValue();
    }

    private final Size getMDisplaySize() {
        return (Size) this.displaySize$delegate.getValue();
    }

    public static final Size getDisplaySize(GridOverlayView view) {
        return view.getMDisplaySize();
    }

    public GridOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint$delegate = LazyKt.lazy(PaintProvider.INSTANCE);
        // The lazy delegates must be assigned before the lines below, because those lines read the
        // screen size and the paint through them.
        this.windowHeight$delegate = LazyKt.lazy(new WindowHeightProvider(this));
        this.displaySize$delegate = LazyKt.lazy(SizeProvider.INSTANCE);
        this.drawnWidth = getMDisplaySize().getWidth();
        this.drawnHeight = getMDisplaySize().getHeight();
        initPaint();
    }

    public final void setMode(int mode, AspectRatio aspectRatio) {
        this.mode = mode;
        previewSize = aspectRatio;
        // postInvalidate only queues a redraw, so this can be called from any thread. The new mode
        // and ratio take effect on the next onDraw.
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The drawn size is reset to the full screen on each draw, so a previous fitted box never
        // carries over.
        this.drawnWidth = getMDisplaySize().getWidth();
        this.drawnHeight = getMDisplaySize().getHeight();
        AspectRatio aspectRatio;
        if (this.mode != 0 && (aspectRatio = previewSize) != null
                && !aspectRatio.equals(AspectRatio.of(getMDisplaySize().getWidth(), getMDisplaySize().getHeight()))) {
            // 预览比例与屏幕不同时，按预览比例计算网格区域并居中
            int currentWidth = this.drawnWidth;
            int mHeightOutFilter = getMHeightOutFilter();
            // If the screen is narrower than the window height scaled to the preview ratio, the
            // box takes the full width and is centred vertically. For example, width 1080, window
            // height 2000 and ratio 3:4: 2000*3/4 = 1500 > 1080, so the height is 1080*4/3 = 1440
            // and offsetY = (2000-1440)/2 = 280.
            if (currentWidth < mHeightOutFilter * previewSize.getWidth() / previewSize.getHeight()) {
                this.drawnHeight = this.drawnWidth * previewSize.getHeight() / previewSize.getWidth();
                this.offsetX = 0;
                this.offsetY = (getMHeightOutFilter() - this.drawnHeight) / 2;
            } else {
                // Otherwise the box takes the full window height and is centred horizontally. For
                // example, width 1080, window height 1200 and ratio 3:4: 1200*3/4 = 900, so the
                // width is 900 and offsetX = (1080-900)/2 = 90.
                this.drawnWidth = getMHeightOutFilter() * previewSize.getWidth() / previewSize.getHeight();
                this.drawnHeight = getMHeightOutFilter();
                this.offsetX = (getMDisplaySize().getWidth() - this.drawnWidth) / 2;
                this.offsetY = 0;
            }
        } else {
            this.drawnWidth = getMDisplaySize().getWidth();
            this.drawnHeight = getMDisplaySize().getHeight();
            this.offsetX = 0;
            this.offsetY = 0;
        }
        if (canvas != null) {
            // The lines sit at one third and two thirds of the box, shifted by the offsets. For a
            // 1440-high box at offsetY 280, they fall at y = 760 and y = 1240.
            float lineY = this.offsetY + this.drawnHeight / 3.0f;
            canvas.drawLine(this.offsetX + 0.0f, lineY, (float) this.offsetX + this.drawnWidth, lineY, getMPaint());
        }
        if (canvas != null) {
            float lineY = this.offsetY + this.drawnHeight / 3.0f * 2;
            canvas.drawLine(this.offsetX + 0.0f, lineY, (float) this.offsetX + this.drawnWidth, lineY, getMPaint());
        }
        if (canvas != null) {
            float lineX = this.drawnWidth / 3.0f + this.offsetX;
            canvas.drawLine(lineX, this.offsetY + 0.0f, lineX, (float) this.drawnHeight + this.offsetY, getMPaint());
        }
        if (canvas != null) {
            float lineX = this.drawnWidth / 3.0f * 2 + this.offsetX;
            canvas.drawLine(lineX, this.offsetY + 0.0f, lineX, (float) this.drawnHeight + this.offsetY, getMPaint());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are overridden, so the parent's constraints never change this view's
        // size.
        setMeasuredDimension(getMDisplaySize().getWidth(), getMDisplaySize().getHeight());
    }

    public final void initPaint() {
        getMPaint().setColor(ContextCompat.getColor(getContext(), R.color.dr));
        getMPaint().setAntiAlias(true);
        // The stroke width is whatever DisplayUtils.pxToDp returns for 1.
        getMPaint().setStrokeWidth(DisplayUtils.pxToDp(getContext(), 1.0f));
    }
}

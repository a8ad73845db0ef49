package snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import app.model3.ShapeParams;

/**
 * Page dots under a pager: one dot per page, the current one in the second colour. With auto
 * scroll on, the current dot moves on by itself every few seconds.
 */
public class IndicatorView extends View {
    public static final long AUTO_SCROLL_MS = 3000L;

    public ShapeParams mIndicatorOptions = new ShapeParams();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean autoScroll;
    public final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = mIndicatorOptions.pageCount;
            if (count > 0) {
                onPageSelected((mIndicatorOptions.currentPosition + 1) % count);
            }
            if (autoScroll) {
                handler.postDelayed(this, AUTO_SCROLL_MS);
            }
        }
    };

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorOptions(ShapeParams options) {
        this.mIndicatorOptions = options;
        invalidate();
    }

    public ShapeParams getMIndicatorOptions() {
        return mIndicatorOptions;
    }

    /** The options changed (page count): redraw. */
    public void notifyDataChanged() {
        invalidate();
    }

    public void onPageSelected(int position) {
        mIndicatorOptions.setCurrentPosition(position);
        invalidate();
    }

    public void startAutoScroll() {
        handler.removeCallbacks(advance);
        autoScroll = true;
        handler.postDelayed(advance, AUTO_SCROLL_MS);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(advance);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ShapeParams o = mIndicatorOptions;
        int count = o.pageCount;
        if (count <= 0) {
            return;
        }
        float radius = Math.max(1f, o.getRadius());
        float step = radius * 2 + o.gap;
        float total = step * count - o.gap;
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == o.currentPosition ? o.getColorEnd() : o.getColorStart());
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }
}

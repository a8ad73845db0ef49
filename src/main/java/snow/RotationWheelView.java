package snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal wheel of ticks turned by dragging. Each move reports the distance since the last
 * event (positive when the finger moves left, as a scroll distance) and the distance since the touch
 * went down; the ticks turn with the finger.
 */
public class RotationWheelView extends View {

    public interface ScrollListener {
        void onScrolled(float xOffset, float deltaX);

        void onScrollFinished();

        void onScrollStarted();
    }

    public ScrollListener scrollListener;
    public final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float tickSpacing;
    public float wheelOffset;
    public float downX;
    public float lastX;

    public RotationWheelView(Context context) {
        this(context, null);
    }

    public RotationWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        tickSpacing = 8 * density;
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStrokeWidth(density);
    }

    public void setScrollingListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                lastX = x;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (scrollListener != null) {
                    scrollListener.onScrollStarted();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float step = lastX - x;
                lastX = x;
                if (step != 0) {
                    wheelOffset -= step;
                    invalidate();
                    if (scrollListener != null) {
                        scrollListener.onScrolled(step, downX - x);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollListener != null) {
                    scrollListener.onScrollFinished();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0 || tickSpacing <= 0) {
            return;
        }
        // The ticks fade towards both ends, as on a wheel seen edge on.
        float start = wheelOffset % tickSpacing;
        float center = width / 2f;
        for (float x = start; x < width; x += tickSpacing) {
            if (x < 0) {
                continue;
            }
            float distance = Math.abs(x - center) / center;
            tickPaint.setAlpha((int) (255 * Math.max(0f, 1f - distance)));
            canvas.drawLine(x, height * 0.3f, x, height * 0.7f, tickPaint);
        }
        tickPaint.setAlpha(255);
        canvas.drawLine(center, 0, center, height, tickPaint);
    }
}

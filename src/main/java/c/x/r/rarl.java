package c.x.r;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A relative layout with round corners: its children are clipped to a rounded rectangle. */
public class rarl extends RelativeLayout {
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();
    public float radius;

    public rarl(Context context) {
        this(context, null);
    }

    public rarl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public rarl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}

package c.x.r;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view with round corners: the image is clipped to a rounded rectangle (the image twin of rarl). */
public class raiv extends AppCompatImageView {
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();
    public float radius;

    public raiv(Context context) {
        this(context, null);
    }

    public raiv(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public raiv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}

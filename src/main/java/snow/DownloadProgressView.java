/*
 * Draws a filled pie wedge over the part of a circle that is not yet done. The wedge shrinks
 * clockwise from the top as progress goes from 0 to 100, and nothing is drawn above 100.
 * setProgress starts a stepped animation that onDraw continues by adding 5 per frame and posting
 * the next redraw 5 ms later until the target is reached; setRealProgress jumps straight to a
 * value. onMeasure sizes the arc rectangle around the origin, and onDraw moves the origin to the
 * view centre before drawing. The paint colour comes from a styled attribute at construction and
 * is reset by each progress call.
 */
package snow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadProgressView extends View {
    /**
     * 1000 is the default set in the constructor; 1001 makes onMeasure enlarge the radius by the
     * square root of two.
     */
    public int mode;
    public int progress;
    public final Paint paint;
    public final RectF arcRect;
    /**
     * Frames still allowed in the stepped animation; onDraw takes one off for each 5-point step.
     */
    public int pendingSteps = 0;
    public int targetProgress;
    public int radius;
    public DownloadProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Kotlin default-argument bridge: mask bit 2 replaces attrs with null and bit 4 replaces
     * defStyleAttr with 0, so the two-argument constructor, which passes 4, always uses style 0.
     */
    public DownloadProgressView(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) == 0 ? defStyleAttr : 0);
    }

    public DownloadProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mode = 1000;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        this.arcRect = new RectF();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FilterDownloadProgress);
        // Attribute index 0 defaults to 1, so without the attribute the paint gets colour e2; a
        // value other than 0 or 1 leaves the paint at its default colour.
        int filterDownloadProgress = obtainStyledAttributes.getInt(0, 1);
        obtainStyledAttributes.recycle();
        switch (filterDownloadProgress) {
            case 0:
                this.paint.setColor(ContextCompat.getColor(context, R.color.cb));
                return;
            case 1:
                this.paint.setColor(ContextCompat.getColor(context, R.color.e2));
                return;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Above 100 the method returns before the animation check, so a stepped animation also
        // stops there.
        if (this.progress > 100) {
            return;
        }
        if (canvas != null) {
            canvas.translate((float) (canvas.getWidth() / 2), (float) (canvas.getHeight() / 2));
            // The start angle moves clockwise from -90 degrees, which is the top, and the sweep
            // covers the remaining fraction; at progress 25 the wedge starts at 0 degrees and
            // sweeps 270.
            canvas.drawArc(this.arcRect, -90.0f + (((float) this.progress) / 100.0f) * 360.0f, (1.0f - (((float) this.progress) / 100.0f)) * 360.0f, true, this.paint);
        }
        // Advances only while steps remain, the target is above 20 and progress is below the
        // target; a target of 20 or less gets only the single 5 added by setProgress.
        if (!(!(this.pendingSteps > 0 && this.targetProgress > 20) || this.progress >= this.targetProgress)) {
            this.pendingSteps--;
            this.progress += 5;
            postInvalidateDelayed(5);
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        this.radius = Math.max(getMeasuredWidth(), getMeasuredHeight()) / 2;
        if (this.mode == 1001) {
            // r times root two, truncated: a radius of 50 becomes 70, so the circle reaches past
            // the corners of a square view.
            this.radius = (int) Math.sqrt(((double) (this.radius * this.radius)) + ((double) (this.radius * this.radius)));
        }
        RectF rectF = this.arcRect;
        int i3 = this.radius;
        rectF.set(-((float) i3), -((float) i3), (float) i3, (float) i3);
    }

    public final void setMode(int i) {
        this.mode = i;
    }

    public final void setProgress(int i) {
        this.paint.setColor(ContextCompat.getColor(getContext(), R.color.cb));
        int duration = i;
        this.pendingSteps = duration;
        this.targetProgress = duration;
        // One step is applied here at once; onDraw applies the rest.
        this.progress += 5;
        invalidate();
    }

    public final void setRealProgress(int i) {
        this.paint.setColor(ContextCompat.getColor(getContext(), R.color.cb));
        this.progress = i;
        invalidate();
    }

    public final void reset() {
        this.paint.setColor(ContextCompat.getColor(getContext(), R.color.cb));
        this.progress = 0;
        this.targetProgress = 0;
        this.pendingSteps = 0;
        invalidate();
    }

    public final void resetWithHighlight() {
        this.progress = 0;
        this.paint.setColor(ContextCompat.getColor(getContext(), R.color.e2));
        invalidate();
    }
}

/*
 * Draws a seek bar with a flat base line and a gradient segment between the stored progress
 * position and the current one, then lets the normal seek bar draw on top. progressX holds the
 * last known x position and is recomputed by onMeasure and setScaledProgress.
 */
package snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.bxxjandroid.cameraaccts.R;

import app.bitmap.util.DisplayUtils;
import app.sdk.device.AppFacade;

public class GradientSeekBar extends AppCompatSeekBar {

    public Paint paint;

    public float centerY;
    public int inset;
    public int startColor;
    public int endColor;

    public float scaledProgress = 0f;
    public float progressX;

    public GradientSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        // The stroke width and the inset are set in density-independent pixels, so they keep the
        // same visual size on any screen.
        paint.setStrokeWidth(DisplayUtils.dpToPx(AppFacade.getAppContext(), 1.5f));
        startColor = getResources().getColor(R.color.cc);
        endColor = getResources().getColor(R.color.cc);
        inset = DisplayUtils.dpToPx(AppFacade.getAppContext(), 4.0f);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // progress is mapped onto a 0..49 scale across the measured width
        float scaledProgress = getProgress() * 0.49F;
        paint.setShader(null);
        paint.setColor(getResources().getColor(R.color.hn));
        canvas.drawLine(inset, centerY, getWidth() - inset, centerY, paint);
        // When the values match, only the base line is drawn.
        if (scaledProgress != this.scaledProgress) {
            // A progress of 50 scales to 24.5, which is half the measured width.
            float progressX = (scaledProgress / 49.0F) * getMeasuredWidth();
            if (scaledProgress > this.scaledProgress) {
                // Moving forward draws from the stored x to the new x less the inset, shading from
                // startColor to endColor.
                paint.setShader(new LinearGradient(this.progressX, centerY, (progressX - inset), centerY, startColor, endColor, Shader.TileMode.MIRROR));
                canvas.drawLine(this.progressX, centerY, (progressX - inset), centerY, paint);
            } else {
                // Moving back reverses the direction and the colours and offsets the new x by the
                // inset.
                paint.setShader(new LinearGradient((inset + progressX), centerY, this.progressX, centerY, endColor, startColor, Shader.TileMode.MIRROR));
                canvas.drawLine((progressX + inset), centerY, this.progressX, centerY, paint);
            }
        }
        // The super call comes last so that the thumb and the standard track paint over the custom
        // lines.
        super.onDraw(canvas);
    }

    @Override
    public synchronized void onMeasure(int i, int j) {
        super.onMeasure(i, j);
        centerY = getMeasuredHeight() * 0.5f;
        // Recomputed here because the measured width that the x position depends on is only known
        // after measuring.
        progressX = scaledProgress / 49.0F * getMeasuredWidth();
    }

    public void setScaledProgress(float scaled, int progress) {
        // A scaled value of 100 becomes 49, which puts progressX at the full measured width.
        scaledProgress = scaled * 0.49F;
        progressX = scaledProgress / 49.0F * getMeasuredWidth();
        setProgress(progress);
        invalidate();
    }
}

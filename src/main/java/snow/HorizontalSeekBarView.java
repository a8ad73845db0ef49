/*
 * Draws a horizontally scrolling ruler of 51 ticks under a fixed centre marker and turns the drag
 * offset into a progress value between minProgress and maxProgress. Dragging changes
 * currentOffset. On release the offset is clamped to the ruler ends or snapped to a tick or
 * half-tick, then stored in savedOffset, where the next drag and getProgress start. onMeasure
 * derives tick spacing and value per tick from the width, so a setProgress before the first
 * measure is held in pendingProgress and applied there. The listener hears each changed progress
 * during a drag and the end of each gesture.
 */
package snow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;
import app.bitmap.util.DisplayUtils;

public final class HorizontalSeekBarView extends View {
    /**
     * Last width seen by onMeasure; it stays 0 until the first measure, which setProgress uses to
     * decide whether to defer.
     */
    public int measuredWidth;
    public int selectedLineColor;
    public int normalColor;
    public int centerPointRadius;
    public boolean centerPointSelect;
    public float maxProgress;
    public float minProgress;
    /**
     * Gap chosen so that lineWidth plus this gap is exactly measuredWidth/50, which puts tick 50
     * one full width to the right of tick 0.
     */
    public float segmentSpacing;
    public int lineWidth;
    /**
     * Shift of tick 0 from the view centre; 0 puts tick 0 under the marker and -measuredWidth puts
     * tick 50 there.
     */
    public float currentOffset;
    public int middleLineHeight;
    public float downX;
    public int highLineHeight;
    public float pendingProgress;
    /**
     * Offset at the end of the last gesture or setProgress; a move adds the finger's travel to it,
     * and getProgress reads it.
     */
    public float savedOffset;
    /**
     * (max - min) / 50, recomputed only when onMeasure sees a new width, so setMinProgress and
     * setMaxProgress take effect only if called before that.
     */
    public float valuePerUnit;
    public int pointMarginTop;
    public int lowLineHeight;
    /**
     * Starts at 0, so a first computed progress of exactly 0 is never reported.
     */
    public float lastReportedProgress;
    /**
     * 50 gaps, so 51 tick lines with indices 0 to 50.
     */
    public final int segmentCount;
    public Paint pointPaint;
    public Paint selectedLinePaint;
    public Paint linePaint;
    public OnSeekBarListener onSeekBarListener;

    public final float getProgress() {
        return this.offsetToProgress(this.savedOffset);
    }

    public final void setMaxProgress(float f) {
        this.maxProgress = f;
    }

    public final void setMinProgress(float f) {
        this.minProgress = f;
    }

    public final OnSeekBarListener getOnSeekBarListener() {
        return onSeekBarListener;
    }

    public final void setOnSeekBarListener(OnSeekBarListener onSeekBarListener) {
        this.onSeekBarListener = onSeekBarListener;
    }

    /**
     * Before the first measure valuePerUnit and the spacing are still 0, so the value is parked
     * and a layout is requested; after it the offset is set directly.
     */
    public final void setProgress(float f) {
        if (this.measuredWidth <= 0) {
            this.pendingProgress = f;
            requestLayout();
            return;
        }
        this.setOffsetForProgress(f);
        invalidate();
    }

    public HorizontalSeekBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.segmentCount = 50;
        this.maxProgress = 100.0F;
        // sentinel meaning no progress is waiting for the first measure
        this.pendingProgress = 2.14748365E9F;
        TypedArray typedArray;
        if (context != null) {
            typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HorizontalSeekBarView);
        } else {
            typedArray = null;
        }

        this.selectedLineColor = typedArray != null ? typedArray.getColor(R.styleable.HorizontalSeekBarView_selectedLineColor, ContextCompat.getColor(this.getContext(), R.color.horizontal_progress_high_line_color)) : ContextCompat.getColor(this.getContext(), R.color.horizontal_progress_high_line_color);
        this.centerPointRadius = typedArray != null ? (int)typedArray.getDimension(R.styleable.HorizontalSeekBarView_centerPointRadius, (float)this.getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_progress_point_radius)) : this.getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_progress_point_radius);
        this.centerPointSelect = typedArray != null ? typedArray.getBoolean(R.styleable.HorizontalSeekBarView_centerPointSelect, false) : false;
        if (typedArray != null) {
            typedArray.recycle();
        }

        this.normalColor = ContextCompat.getColor(this.getContext(), R.color.horizontal_progress_color);
        DisplayUtils.dpToPx(this.getContext(), 6.0F);
        this.lowLineHeight = this.getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_progress_low_line_height);
        this.middleLineHeight = this.getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_progress_middle_line_height);
        this.highLineHeight = this.getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_progress_high_line_height);
        this.lineWidth = this.getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_progress_line_width);
        this.pointMarginTop = this.getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_progress_point_margin_top);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float)this.lineWidth);
        paint.setColor(this.normalColor);
        this.linePaint = paint;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float)this.lineWidth);
        paint.setColor(this.selectedLineColor);
        this.selectedLinePaint = paint;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth((float)this.centerPointRadius);
        paint.setColor(this.normalColor);
        this.pointPaint = paint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.segmentCount >= 0) {
            int index = 0;

            while(true) {
                // Tick i sits i pitches right of tick 0, which is shifted by currentOffset from
                // the centre; with width 500 and offset -250, tick 25 lands at x 250, under the
                // marker.
                float x = (float)(index * this.lineWidth) + (float)index * this.segmentSpacing + this.currentOffset + (float)this.measuredWidth / 2.0F;
                // Every tenth tick (0, 10 ... 50) uses the middle height and the others the low
                // height; all ticks end at highLineHeight, so their bottom edges line up.
                int startY = index % 10 != 0 ? this.highLineHeight - this.lowLineHeight : this.highLineHeight - this.middleLineHeight;
                int endY = this.highLineHeight;
                int centerX = this.getWidth() / 2;
                // setColor also resets the alpha to the colour's own, which undoes the 76 set on a
                // disabled pass.
                if (this.isEnabled()) {
                    this.selectedLinePaint.setColor(this.selectedLineColor);
                    this.pointPaint.setColor(this.normalColor);
                    // Fades ticks toward both edges: alpha rises linearly from 0 at x 0 to 255 at
                    // the centre and falls back to 0 at twice the centre; with centre 250, a tick
                    // at x 125 gets 127.
                    if (x <= (float)centerX) {
                        float maxAlpha = (float)255;
                        this.linePaint.setAlpha((int)(maxAlpha * x / (float)centerX));
                    } else if (x >= (float)centerX) {
                        this.linePaint.setAlpha((int)((float)255 - (x - (float)centerX) * (float)255 / (float)centerX));
                    } else {
                        this.linePaint.setAlpha(255);
                    }
                } else {
                    this.linePaint.setAlpha(76);
                    this.selectedLinePaint.setAlpha(76);
                    this.pointPaint.setAlpha(76);
                }

                canvas.drawLine(x, (float)startY, x, (float)endY, this.linePaint);

                // Without centerPointSelect the dot belongs to the middle tick (index 25) and
                // scrolls with the ruler; with it, the dot is drawn once under the fixed marker
                // after the loop.
                if (index == this.segmentCount / 2 && !this.centerPointSelect) {
                    canvas.drawCircle(x, (float)(this.highLineHeight + this.pointMarginTop + this.centerPointRadius), (float)this.centerPointRadius, this.pointPaint);
                }

                if (index == this.segmentCount) {
                    break;
                }

                ++index;
            }
        }

        // The fixed centre marker, drawn after the ticks so it lies on top of them.
        canvas.drawLine((float)this.getWidth() / 2.0F, 0.0F, (float)this.getWidth() / 2.0F, (float)this.highLineHeight, this.selectedLinePaint);

        if (this.centerPointSelect) {
            canvas.drawCircle((float)this.getWidth() / 2.0F, (float)this.highLineHeight + (float)this.pointMarginTop, (float)this.centerPointRadius, this.pointPaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only when the width changes, so spacing, valuePerUnit and any pending progress
        // update on the first measure and on resizes, not on every pass.
        if (this.getMeasuredWidth() != this.measuredWidth) {
            this.measuredWidth = this.getMeasuredWidth();
            this.segmentSpacing = (float)(this.measuredWidth - this.lineWidth * this.segmentCount) / (float)this.segmentCount;
            this.valuePerUnit = (this.maxProgress - this.minProgress) / (float)this.segmentCount;
            // Compared against the sentinel set in the constructor; a real value is applied once
            // and then cleared.
            if (this.pendingProgress != 2.14748365E9F) {
                this.setOffsetForProgress(this.pendingProgress);
                this.pendingProgress = 2.14748365E9F;
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar leaves touches to the default View handling, so its offset never changes.
        if (!this.isEnabled()) {
            return super.onTouchEvent(event);
        } else {
            switch(event.getAction()) {
                // ACTION_DOWN records where the drag starts; the offset does not change until a
                // move.
                case 0:
                    this.downX = event.getX();
                    break;
                case 1:
                    // ACTION_UP: past either end the offset is clamped to 0 or -measuredWidth and
                    // the clamped value is reported; inside the range it is snapped, which redraws
                    // but does not call the listener.
                    if (this.currentOffset > 0.0F) {
                        this.currentOffset = 0.0F;
                        this.dispatchProgress(this.currentOffset);
                        this.invalidate();
                    } else if (this.currentOffset < (float)(-this.measuredWidth)) {
                        this.currentOffset = (float)(-this.measuredWidth);
                        this.dispatchProgress(this.currentOffset);
                        this.invalidate();
                    } else {
                        this.snapToSegment();
                    }

                    // The next drag continues from this stored final offset, and getProgress reads
                    // it.
                    this.savedOffset = this.currentOffset;
                    OnSeekBarListener listener = this.onSeekBarListener;
                    if (listener != null) {
                        listener.onSeekEnd();
                    }
                    break;
                // ACTION_MOVE: the offset is the saved offset plus the finger's travel since the
                // down event, so dragging right moves the ruler right and lowers the progress.
                case 2:
                    float x = event.getX();
                    this.currentOffset = this.savedOffset + x - this.downX;
                    this.dispatchProgress(this.currentOffset);
                    this.invalidate();
            }

            // Returning true keeps the later move and up events of the gesture coming to this
            // view.
            return true;
        }
    }

    /**
     * Converts an offset to a value: its distance from 0 in pitches, times valuePerUnit, plus
     * minProgress. With width 500 and range 0 to 100 (pitch 10, 2 per tick), offset -250 gives 25
     * pitches and progress 50. The clamp checks currentOffset: at or right of 0 the result is
     * minProgress, and at or left of -measuredWidth it is maxProgress.
     */
    public final float offsetToProgress(float offset) {
        float distance = Math.abs(offset);
        if (this.currentOffset >= 0.0F) {
            distance = 0.0F;
        } else if (this.currentOffset <= (float)(-this.measuredWidth)) {
            distance = (float)this.measuredWidth;
        }

        return distance / (float)(this.lineWidth + this.segmentSpacing) * this.valuePerUnit + this.minProgress;
    }

    public final void setOffsetForProgress(float progress) {
        // Inverse of offsetToProgress without clamping: progress 50 in 0 to 100 on a 500 px bar
        // gives 25 segments and offset -250; both offsets are set, so the next drag starts there.
        float segments = (progress - this.minProgress) / this.valuePerUnit;
        this.savedOffset = this.currentOffset = (float)(-segments * (float)(this.lineWidth + this.segmentSpacing));
    }

    public final void snapToSegment() {
        float offset = this.currentOffset;
        if (!(offset > 0.0F) && !(offset < (float)(-this.measuredWidth))) {
            // Tick position under the centre, counted in pitches; when getWidth equals
            // measuredWidth this is -currentOffset divided by the pitch.
            double position = (double)(((float)this.getWidth() / 2.0F - (float)this.measuredWidth / 2.0F - this.currentOffset) / ((float)this.lineWidth + this.segmentSpacing));
            if (position < 0 - 0.2 && position > this.segmentCount + 0.2) {
                return;
            }
            double floor = Math.floor(position);
            double fraction = position - floor;
            // Within 0.2 of a tick the offset snaps to that tick, otherwise to the half-way point:
            // with pitch 10, -121 gives 12.1 and snaps to -120, -128 gives 12.8 and snaps to -130,
            // and -123 gives 12.3 and snaps to -125.
            if (fraction < 0.2) {
                this.currentOffset = -(float)floor * ((float)this.lineWidth + this.segmentSpacing);
                this.invalidate();
            } else if (fraction > 1 - 0.2) {
                this.currentOffset = -((float)floor + 1) * ((float)this.lineWidth + this.segmentSpacing);
                this.invalidate();
            } else {
                this.currentOffset = -((float)floor + 0.5F) * ((float)this.lineWidth + this.segmentSpacing);
                this.invalidate();
            }
        }
    }

    public final void dispatchProgress(float offset) {
        float progress = offsetToProgress(offset);
        // Reports only a changed value, so several moves that give the same progress produce one
        // callback.
        if (lastReportedProgress != progress) {
            lastReportedProgress = progress;
            OnSeekBarListener onSeekBarListener = this.onSeekBarListener;
            if (onSeekBarListener != null) {
                onSeekBarListener.onProgressChanged(progress);
            }
        }
    }

    /**
     * onProgressChanged fires during drags and on end clamping; onSeekEnd fires once on each
     * ACTION_UP.
     */
    public interface OnSeekBarListener {
        public void onProgressChanged(float progress);

        public void onSeekEnd();
    }
}

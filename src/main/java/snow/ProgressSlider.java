package snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;

import app.ui.base.DimenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressSlider extends View {
    public final float inset;
    public final RectF trackRect;
    public final RectF thumbRect;
    public final Paint trackPaint;
    public final Paint thumbPaint;
    public final Paint indicatorPaint;
    public final float[] leftCornerRadii;
    public final float[] rightCornerRadii;
    public final Path progressPath;
    public float currentProgress;
    public float maxValue;
    public float thumbLeft;
    public float thumbRight;
    public float cornerRadius;
    // 0：从左侧开始；其它：从中间开始，负值向左
    public int progressType;
    public Function1<? super Float, Unit> progressChanged;
    public Function0<Unit> startTrackingTouch;
    public Function1<? super Float, Unit> stopTrackingTouch;

    public final Function1<Float, Unit> getProgressChanged() {
        return (Function1<Float, Unit>) this.progressChanged;
    }

    public final void setProgressChanged(Function1<? super Float, Unit> callback) {
        this.progressChanged = callback;
    }

    public final void setProgressType(int type) {
        this.progressType = type;
        this.invalidate();
    }

    public final void setBackground(int colorRes) {
        this.trackPaint.setColor(ContextCompat.getColor(this.getContext(), colorRes));
        this.invalidate();
    }

    public final void setMaxValue(float value) {
        this.maxValue = value;
        this.invalidate();
    }

    public final void setCurrentProgress(float progress) {
        this.currentProgress = progress;
        this.invalidate();
        Function1<? super Float, Unit> callback = this.progressChanged;
        if (callback != null) {
            callback.invoke(this.currentProgress);
        }

    }

    public final Function0<Unit> getStartTrackingTouch() {
        return this.startTrackingTouch;
    }

    public final void setStartTrackingTouch(Function0<Unit> callback) {
        this.startTrackingTouch = callback;
    }

    public final Function1<Float, Unit> getStopTrackingTouch() {
        return (Function1<Float, Unit>) this.stopTrackingTouch;
    }

    public final void setStopTrackingTouch(Function1<? super Float, Unit> callback) {
        this.stopTrackingTouch = callback;
    }

    public final float dp(float value) {
        Context context = this.getContext();
        return DimenUtils.dpToPx(context, value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Function0<Unit> startCallback;
        if (event == null) {
            return super.onTouchEvent(event);
        } else {
            switch(event.getAction()) {
                case 0:
                    startCallback = this.startTrackingTouch;
                    if (startCallback != null) {
                        startCallback.invoke();
                    }

                    this.updateFromTouch(event);
                    break;
                case 1:
                    Function1<? super Float, Unit> stopCallback = this.stopTrackingTouch;
                    if (stopCallback != null) {
                        stopCallback.invoke(this.currentProgress);
                    }
                    break;
                case 2:
                    this.updateFromTouch(event);
            }

            return true;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            RectF track = this.trackRect;
            float radius = this.cornerRadius;
            canvas.drawRoundRect(track, radius, radius, this.trackPaint);
        }

        float width = (float)this.getMeasuredWidth();
        float progress;
        if (this.progressType == 0) {
            if (this.currentProgress <= 0.0F) {
                this.thumbRight = this.inset + 0.0F;
            } else {
                progress = this.currentProgress;
                float max = this.maxValue;
                float insetValue = this.inset;
                this.thumbRight = progress / max * (width - insetValue);
            }

            this.thumbLeft = this.inset + 0.0F;
        } else {
            progress = this.currentProgress;
            float center;
            if (progress >= 0.0F) {
                center = width / 2.0F;
                float insetValue = this.inset;
                this.thumbRight = center + progress * (center - insetValue) / this.maxValue;
                this.thumbLeft = center;
            } else {
                center = width / 2.0F;
                this.thumbRight = center;
                float insetValue = this.inset;
                this.thumbLeft = center - (center - insetValue) * Math.abs(this.currentProgress) / this.maxValue;
            }
        }

        this.thumbRect.left = this.thumbLeft;
        this.thumbRect.right = this.thumbRight;
        this.thumbRect.top = this.trackRect.top + this.inset;
        this.thumbRect.bottom = this.trackRect.bottom - this.inset;
        if (this.progressType == 0) {
            if (canvas != null) {
                canvas.drawRoundRect(this.thumbRect, this.cornerRadius - this.inset, this.cornerRadius - this.inset, this.thumbPaint);
            }
        } else {
            this.progressPath.reset();
            boolean atCenter = false;
            float center = (float)this.getMeasuredWidth() / 2;
            if (this.thumbRight == center) {
                atCenter = true;
            }

            if (atCenter) {
                this.progressPath.addRoundRect(this.thumbRect, this.leftCornerRadii, Path.Direction.CW);
            } else {
                this.progressPath.addRoundRect(this.thumbRect, this.rightCornerRadii, Path.Direction.CW);
            }

            if (canvas != null) {
                canvas.drawLine(width / 2.0F, this.thumbRect.top, width / 2.0F, this.thumbRect.bottom, this.indicatorPaint);
            }

            if (canvas != null) {
                canvas.drawPath(this.progressPath, this.thumbPaint);
            }
        }

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float width = (float)this.getMeasuredWidth();
        float height = (float)this.getMeasuredHeight();
        this.cornerRadius = 0.45F * height;
        this.trackRect.left = 0.0F;
        this.trackRect.right = width;
        this.trackRect.top = (height - this.cornerRadius) / (float)2;
        this.trackRect.bottom = height - (height - this.cornerRadius) / (float)2;
    }

    public final void updateFromTouch(MotionEvent event) {
        int type = this.progressType;
        float half;
        float value;
        if (type == 0) {
            if (event.getX() <= this.inset) {
                value = this.inset;
                this.thumbRight = value;
                this.thumbLeft = value;
                this.currentProgress = 0.0F;
            } else if (event.getX() <= (float)this.getMeasuredWidth() - this.inset) {
                this.thumbRight = event.getX();
                this.thumbLeft = this.inset;
                value = event.getX();
                int width = this.getMeasuredWidth();
                float insetValue = this.inset;
                this.currentProgress = value / (float)(width - insetValue) * this.maxValue;
            } else {
                this.thumbLeft = this.inset;
                this.thumbRight = (float)this.getMeasuredWidth() - this.inset;
                this.currentProgress = this.maxValue;
            }
        } else if (event.getX() < this.inset) {
            this.thumbRight = (float)this.getMeasuredWidth() / 2;
            this.thumbLeft = this.inset;
            this.currentProgress = -this.maxValue;
        } else if (event.getX() <= (float)(this.getMeasuredWidth() / 2)) {
            this.thumbRight = (float)this.getMeasuredWidth() / 2;
            this.thumbLeft = event.getX();
            this.currentProgress = -1 * (this.thumbRight - this.thumbLeft) / (this.thumbRight - this.inset) * this.maxValue;
        } else if (event.getX() <= (float)this.getMeasuredWidth() - this.inset) {
            this.thumbRight = event.getX();
            value = (float)this.getMeasuredWidth();
            half = (float)2;
            this.thumbLeft = value / half;
            this.currentProgress = (this.thumbRight - (float)this.getMeasuredWidth() / half) / ((float)this.getMeasuredWidth() / half - this.inset) * this.maxValue;
        } else {
            this.thumbLeft = (float)this.getMeasuredWidth() / 2;
            this.thumbRight = (float)this.getMeasuredWidth() - this.inset;
            this.currentProgress = this.maxValue;
        }

        Function1<? super Float, Unit> callback = this.progressChanged;
        if (callback != null) {
            callback.invoke(this.currentProgress);
        }

        this.invalidate();
    }

    public ProgressSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inset = this.dp(3.0F);
        this.trackRect = new RectF();
        this.thumbRect = new RectF();
        this.maxValue = 100.0F;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.cb));
        paint.setStyle(Paint.Style.FILL);
        this.trackPaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, android.R.color.white));
        paint.setStyle(Paint.Style.FILL);
        this.thumbPaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, android.R.color.white));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0F);
        this.indicatorPaint = paint;
        float firstRadius = this.dp(16.0F);
        float secondRadius = this.dp(16.0F);
        this.leftCornerRadii = new float[]{firstRadius, secondRadius, 0.0F, 0.0F, 0.0F, 0.0F, this.dp(16.0F), this.dp(16.0F)};
        secondRadius = this.dp(16.0F);
        firstRadius = this.dp(16.0F);
        this.rightCornerRadii = new float[]{0.0F, 0.0F, secondRadius, firstRadius, this.dp(16.0F), this.dp(16.0F), 0.0F, 0.0F};
        this.progressPath = new Path();
    }
}

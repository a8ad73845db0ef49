package com.bramerel.edit.gallery.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ads.util.StringKeys;

public class DownloadProgressUI extends View {

	public DownloadProgressUI(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DownloadProgressUI(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		coverColor = Color.parseColor(StringKeys.decode("QlMAZV1RWgll"));
		paint = new Paint();
		paint.setColor(coverColor);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);

	}

	public RectF arcRect;
	public int coverColor;
	public final Paint paint;
	private int min = 100;
	public float sweepAngle;

	@Override
	public void onDraw(Canvas canvas) {
		canvas.drawArc(arcRect, -90, sweepAngle, true, paint);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Oversized bounds so the sector covers the whole view
		arcRect = new RectF(-w, -h, 2 * w, 2 * h);
		super.onSizeChanged(w, h, oldw, oldh);
	}

	public void setCoverColor(int coverColor) {
		this.coverColor = coverColor;
		paint.setColor(coverColor);
		invalidate();
	}

	public void setProgress(int progress) {
		sweepAngle = (360.0f - progress * 3.6f) * -1;
		invalidate();
	}

	public final int measureHeight(int heightMeasureSpec) {
		int result = min;
		int specSize = MeasureSpec.getSize(heightMeasureSpec);
		int specMode = MeasureSpec.getMode(heightMeasureSpec);
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else if (specMode == MeasureSpec.AT_MOST) {
			result = Math.min(specSize, min);
		}
		return result;
	}

	public final int measureWidth(int widthMeasureSpec) {
		int result = min;
		int specSize = MeasureSpec.getSize(widthMeasureSpec);
		int specMode = MeasureSpec.getMode(widthMeasureSpec);
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else if (specMode == MeasureSpec.AT_MOST) {
			result = Math.min(specSize, min);
		}
		return result;
	}

}

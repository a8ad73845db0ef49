package com.bramerel.edit.gallery.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;

public final class CirclePoint extends View {

	public CirclePoint(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public final Paint circlePaint;

	public CirclePoint(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		final Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(getResources().getDimension(R.dimen.corner_thickness));
		paint.setColor(ContextCompat.getColor(context, R.color.corner));
		circlePaint = paint;
	}

	public int radius;

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (canvas == null) {
			return;
		}
		final int x = getMeasuredWidth() / 2;
		final int y = getMeasuredHeight() / 2;
		canvas.drawCircle(x, y, radius, circlePaint);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		radius = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2;
		setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
	}

}

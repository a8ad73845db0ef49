/*
 * Shows a magnified view of a bitmap around a touch point. setPoint stores the point and requests
 * a redraw. onDraw scales the bitmap by two so that the point lands at the view's center, then
 * draws a white square frame and a filled dot with a white outline at the center. Nothing is drawn
 * until setBitmap supplies a bitmap. The static size starts at 160 dp and is overwritten with the
 * measured width on every measure pass, so all instances share the latest value.
 */
package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads.util.StringKeys;
import app.photo.core.feature.gesture.GraffitiView;
import app.bitmap.util.DisplayUtils;
import app.ui.base.DimenUtils;

public class MagnifierView extends View {
    public Bitmap bitmap;
    public int pointX;
    public int pointY;
    public final Matrix scaleMatrix = new Matrix();
    /**
     * Static, so it is shared by all instances. It is written by the constructor and onMeasure and
     * read by onDraw.
     */
    public static int size = 160;
    public final int borderWidth;
    public Paint paint;
    public Paint circlePaint;
    public int centerBlueRadius;
    public GraffitiView graffitiView;

    public MagnifierView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        size = DisplayUtils.dpToPx(getContext(), 160f);
        borderWidth = DisplayUtils.dpToPx(getContext(), 1f);
        // Replaced on every draw, since onDraw resets the matrix before scaling.
        scaleMatrix.setScale(2, 2);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(DisplayUtils.dpToPx(context, 2f));

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
        centerBlueRadius = (int) DimenUtils.dpToPx(getContext(), 9f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            scaleMatrix.reset();
            // Scaling by 2 about pivot (2x - size/2, 2y - size/2) maps the bitmap point (x, y) to
            // (size/2, size/2). For example, with size 320 and point (100, 50), the pivot is (40,
            // -60) and the point lands at (160, 160).
            scaleMatrix.postScale(2, 2, pointX * 2 - size / 2f, pointY * 2 - size / 2f);
            canvas.drawBitmap(bitmap, scaleMatrix, null);
            canvas.drawRect(0, 0, size, size, paint);
            drawCenterCircle(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        MagnifierView.size = getMeasuredWidth();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCenterBlueRadius(int centerBlueRadius) {
        this.centerBlueRadius = centerBlueRadius;
    }

    public void setGraffitiView(GraffitiView graffitiView) {
        this.graffitiView = graffitiView;
    }
    /**
     * One Paint serves both passes, so its style, width and color are reset each time. The dot is
     * filled in a decoded color, then a white ring of borderWidth is drawn at the same radius on
     * top.
     */
    public final void drawCenterCircle(Canvas canvas) {
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setStrokeWidth(0);
        circlePaint.setColor(Color.parseColor(StringKeys.decode("QlwPEysnLH8T")));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, centerBlueRadius, circlePaint);

        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(borderWidth);
        circlePaint.setColor(Color.WHITE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, centerBlueRadius, circlePaint);
    }

    /**
     * Coordinates are truncated to whole pixels.
     */
    public void setPoint(float x, float y) {
        this.pointX = (int) x;
        this.pointY = (int) y;
        invalidate();
    }
}

package app.core.base.camera.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Draws the focus ring over the camera preview where the focus is taken: white while focusing, green once found. */
public class CameraOverlayView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int focusX = -1;
    public int focusY = -1;
    public boolean focused;

    public CameraOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f * context.getResources().getDisplayMetrics().density);
    }

    public void showFocus(int x, int y) {
        focusX = x;
        focusY = y;
        focused = false;
        invalidate();
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
        invalidate();
    }

    public void clear() {
        focusX = -1;
        focusY = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusX < 0 || focusY < 0) {
            return;
        }
        paint.setColor(focused ? Color.GREEN : Color.WHITE);
        canvas.drawCircle(focusX, focusY, 36f * getResources().getDisplayMetrics().density, paint);
    }
}

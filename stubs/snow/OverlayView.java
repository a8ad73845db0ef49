// Stand-in for the crop library's (uCrop, renamed into snow; not served under this name) crop overlay.
package snow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.imaging.cropping.Styleables;
import app.imaging.cropping.listener.OverlayChangeListener;

/**
 * The crop frame over the image: the outside is dimmed, the frame and its grid drawn. The frame
 * keeps the target ratio, centred in the view; in free-style mode (1) its corners are dragged.
 */
public class OverlayView extends View {

    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;
    public static final int FREESTYLE_CROP_MODE_ENABLE = 1;

    public final RectF cropViewRect = new RectF();
    public float targetAspectRatio;
    public int freestyleCropMode;
    public boolean showGrid = true;
    public int dimmedColor = 0x8c000000;
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OverlayChangeListener overlayViewChangeListener;
    public GestureCropImageView gestureCropImageView;
    public int touchCorner = -1;
    public float touchRadius;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 30 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(density);
        gridPaint.setColor(0x80ffffff);
    }

    public void setGestureCropImageView(GestureCropImageView view) {
        this.gestureCropImageView = view;
    }

    public void processStyledAttributes(TypedArray a) {
        showGrid = a.getBoolean(Styleables.ucrop_UCropView_ucrop_show_grid, true);
        dimmedColor = a.getColor(Styleables.ucrop_UCropView_ucrop_dimmed_color, dimmedColor);
        framePaint.setColor(a.getColor(Styleables.ucrop_UCropView_ucrop_frame_color, Color.WHITE));
    }

    public void setOverlayViewChangeListener(OverlayChangeListener listener) {
        this.overlayViewChangeListener = listener;
    }

    public void setFreestyleCropMode(int mode) {
        this.freestyleCropMode = mode;
        postInvalidate();
    }

    public RectF getCropViewRect() {
        return cropViewRect;
    }

    /** The frame takes this ratio (width / height), as large as the view allows, in the middle. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        if (getWidth() > 0) {
            setupCropBounds();
        }
    }

    public void setupCropBounds() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : (float) w / h;
        float fw = w;
        float fh = w / ratio;
        if (fh > h) {
            fh = h;
            fw = h * ratio;
        }
        float left = getPaddingLeft() + (w - fw) / 2;
        float top = getPaddingTop() + (h - fh) / 2;
        cropViewRect.set(left, top, left + fw, top + fh);
        notifyCropRect();
        postInvalidate();
    }

    public void notifyCropRect() {
        if (overlayViewChangeListener != null) {
            overlayViewChangeListener.onCropRectChanged(new RectF(cropViewRect));
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            setupCropBounds();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropViewRect.isEmpty()) {
            return;
        }
        canvas.save();
        Path path = new Path();
        path.addRect(cropViewRect, Path.Direction.CW);
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawColor(dimmedColor);
        canvas.restore();
        if (showGrid) {
            for (int i = 1; i < 3; i++) {
                float x = cropViewRect.left + cropViewRect.width() * i / 3;
                float y = cropViewRect.top + cropViewRect.height() * i / 3;
                canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, gridPaint);
                canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, gridPaint);
            }
        }
        canvas.drawRect(cropViewRect, framePaint);
    }

    /** In free-style mode a corner near the touch follows the finger; other touches go to the image. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (freestyleCropMode == FREESTYLE_CROP_MODE_DISABLE || cropViewRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchCorner = cornerAt(x, y);
                return touchCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (touchCorner < 0) {
                    return false;
                }
                float min = touchRadius * 2;
                if (touchCorner == 0 || touchCorner == 3) {
                    cropViewRect.left = Math.max(0, Math.min(x, cropViewRect.right - min));
                } else {
                    cropViewRect.right = Math.min(getWidth(), Math.max(x, cropViewRect.left + min));
                }
                if (touchCorner == 0 || touchCorner == 1) {
                    cropViewRect.top = Math.max(0, Math.min(y, cropViewRect.bottom - min));
                } else {
                    cropViewRect.bottom = Math.min(getHeight(), Math.max(y, cropViewRect.top + min));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchCorner >= 0) {
                    touchCorner = -1;
                    notifyCropRect();
                    return true;
                }
                return false;
            default:
                return touchCorner >= 0;
        }
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none. */
    public int cornerAt(float x, float y) {
        float[][] corners = {{cropViewRect.left, cropViewRect.top}, {cropViewRect.right, cropViewRect.top},
                {cropViewRect.right, cropViewRect.bottom}, {cropViewRect.left, cropViewRect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= touchRadius) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * Shows a tone-curve editor: a rounded grid with quarter lines and a dashed diagonal, a polyline
 * through displayPoints, and draggable handles, all in a 0..255 curve space mapped onto the padded
 * view bounds. onLayout derives the scale and offset pairs that toScreen and toCurvePoint use to
 * convert between pixels and curve units, with curve y growing upward. A press grabs or creates
 * selectedPoint and rebuilds touchPoints, moves edit that shared object and report the sorted list
 * through CurvePointsListener, and release or cancel settles points and highlightPoint and reports
 * again. The polyline comes only from the list passed to setCurvePointList.
 */
package snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.filter.transform.Point2;
import app.core.common.util.filter.tone.curve.CurvePointsListener;

/*******************************************************************************
 *      Module:        CurveView
 *      Description: A view to draw a curve, you can modify the curve into s shape or other shape,
 *      and get the changed curve points.
 *******************************************************************************/

public class CurveView extends View {
    public float padding;//the padding of the grid
    /**
     * Pixels per curve unit, set in onLayout; a 280 pixel wide grid gives about 1.1.
     */
    public float scaleX;//the relative scale of x between touchPoints and touch screen resolution
    /**
     * Negative, because (top - bottom) / 255 maps larger curve y to smaller screen y, so the curve
     * rises upward.
     */
    public float scaleY;//the relative scale of y between touchPoints and touch screen resolution
    /**
     * With pointOffsetX this gives curve x = 255 * (x - left) / (right - left); left 10, right 290
     * and touch x 150 give 127.5.
     */
    public float pointScaleX;//use to calculate the new point, translate the screen coordinate to relative coordinate
    public float pointScaleY;//use to calculate the new point, translate the screen coordinate to relative coordinate
    public float pointOffsetY;//translate the screen coordinate to relative coordinate
    public float pointOffsetX;//translate the screen coordinate to relative coordinate
    public float top, left, bottom, right;//the bound of the curve
    public int fillColor;//the fill color of the grid rect
    public Drawable selectedHandleDrawable;//the drawable of the selected pointSprite
    public Drawable handleDrawable;//the drawable of the normal pointSprite
    public int handleRadius;//the radius of the pointSprite
    public int strokeColor;//the stroke color of the grid rect
    public float cornerRadius;//corner radius of the grid rect
    public float touchX, touchY;//save the coordinate when touch, when touch up , reset to -1
    public float borderWidth;//the pen stroke width of the grid rect
    public float lineWidth;//the pen stroke width of the curve line
    /**
     * Horizontal inset of the grid; init sets it equal to padding.
     */
    public float paddingLeft;

    /**
     * Built on the first gradient draw, spanning x 0 to that moment's right bound, then reused.
     */
    public LinearGradient gradient;
    public Path curvePath = new Path();
    /**
     * Built once by the first drawGrid with that draw's bounds.
     */
    public Path dashPath;
    /**
     * 5 on, 5 off, phase 1; applied only while drawGrid draws the diagonal.
     */
    public PathEffect dashEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
    public PaintFlagsDrawFilter drawFilter;
    /**
     * Shared by grid and curve drawing, so each step sets its own style, width and color and
     * clears the shader or path effect it set.
     */
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public List<Point2> points = new ArrayList<>();//display the modified points;
    /**
     * Rebuilt at each press as the dragged point, the two end points and the remaining added
     * points; sorted by x on each move.
     */
    public List<Point2> touchPoints = new ArrayList<>();//the points reported to the touch listener
    public List<Point2> displayPoints = new ArrayList<>();//display all points.
    public Point2 highlightPoint = new Point2(-1, -1);//the highlighted pointSprite
    /**
     * The same object sits in touchPoints, so moving it edits the reported list in place; null
     * outside a press.
     */
    public Point2 selectedPoint;//currently selected pointSprite
    private Point2 grabbedPoint;//the resting point taken out of points by the current press
    /**
     * Compared against the x distance in curve units when a press looks for a point to grab.
     */
    public int touchSlop;
    public int curveColor = 0;
    public CurvePointsListener touchListener;

    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press outside the grid leaves selectedPoint null, so the moves that follow are
                // ignored.
                if (x >= left && x <= right && y >= top && y <= bottom) {
                    grabbedPoint = null;
                    // Matches on x alone: the first added point within touchSlop of the touch x is
                    // grabbed, whatever its y.
                    for (Point2 point : points) {//find the corresponding pointSprite.
                        //convert the point to touch points coordinate
                        Point2 temp = toCurvePoint(x, y);
                        if (temp.getX() >= (point.getX() - touchSlop) && temp.getX() <= (point.getX() + touchSlop)) {
                            selectedPoint = new Point2(point.getX(), point.getY());
                            // The original leaves points so it is not drawn as a resting handle
                            // during the drag; the break right after is required, since continuing
                            // a for-each over a just-modified list could throw
                            // ConcurrentModificationException.
                            points.remove(point);
                            grabbedPoint = point;
                            break;
                        }
                    }
                    // No point near the touch, so the press creates one at the touch position.
                    if (selectedPoint == null) {
                        selectedPoint = toCurvePoint(x, y);
                    }
                    touchPoints.clear();
                    touchPoints.add(selectedPoint);
                    touchPoints.add(new Point2(0, 0));
                    touchPoints.add(new Point2(255, 255));
                    touchPoints.addAll(points);
                } else {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (x >= left && x <= right && y >= top && y <= bottom && selectedPoint != null) {//valid
                    // Raw screen position for drawHandles, which shows the dragged handle at the
                    // finger while both values are positive.
                    touchX = x;
                    touchY = y;
                    Point2 point = toCurvePoint(x, y);
                    selectedPoint.setX(point.getX());
                    selectedPoint.setY(point.getY());
                    // The comparator truncates the difference to int, so points under one curve
                    // unit apart compare equal; the stable sort keeps their current order.
                    Collections.sort(touchPoints, (o1, o2) -> (int) (o1.getX() - o2.getX()));
                    if (touchListener != null) {
                        touchListener.onPointsMoved(getCurvePointList());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release inside adds a new point at the release position to points and highlights
                // it; selectedPoint stays in touchPoints at its last moved position.
                if (x >= left && x <= right && y >= top && y <= bottom) {
                    Point2 point = toCurvePoint(x, y);
                    addPoint(point);
                    highlightPoint.setX(point.getX());
                    highlightPoint.setY(point.getY());
                } else {
                    // Release outside drops the dragged point from the reported list; a grabbed
                    // point already left points at the press, so it ends up deleted.
                    touchPoints.remove(selectedPoint);
                    highlightPoint.setX(-1);
                    highlightPoint.setY(-1);
                }
                // -1 tells drawHandles no drag is in progress.
                touchX = -1;
                touchY = -1;
                selectedPoint = null;
                if (touchListener != null) {
                    touchListener.onPointsReleased(getCurvePointList());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag puts a grabbed point back where it was and drops a new one.
                if (selectedPoint != null) {
                    touchPoints.remove(selectedPoint);
                    // The restored point is appended to both lists, unsorted.
                    if (grabbedPoint != null) {
                        points.add(grabbedPoint);
                        touchPoints.add(grabbedPoint);
                    }
                }
                grabbedPoint = null;
                touchX = -1;
                touchY = -1;
                selectedPoint = null;
                invalidate();
                if (touchListener != null) {
                    touchListener.onPointsReleased(getCurvePointList());
                }
                break;
        }
        return true;
    }

    public Point2[] getCurvePointList() {
        // The array keeps the list's order but holds the same Point2 objects, including
        // selectedPoint during a drag.
        Point2[] curvePointList = new Point2[touchPoints.size()];
        return touchPoints.toArray(curvePointList);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The filter is created and set on the canvas only on the first draw.
        if (drawFilter == null) {//antialias
            drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            canvas.setDrawFilter(drawFilter);
        }
        // Grid first, the curve over it, handles on top.
        drawGrid(canvas);
        drawCurve(canvas);
        drawHandles(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds and conversion factors are recomputed only when the layout changed.
        if (changed) {
            this.left = paddingLeft;
            this.top = padding;
            this.right = getWidth() - paddingLeft;
            this.bottom = getHeight() - padding;
            scaleX = (this.right - this.left) / 255;
            scaleY = (this.top - this.bottom) / 255;
            pointScaleX = 255 / (this.right - this.left);
            pointScaleY = 255 / (this.top - this.bottom);
            pointOffsetX = -(255 * this.left) / (this.right - this.left);
            // Height 300 and padding 10 give top 10 and bottom 290, so touch y 290 maps to curve y
            // 0 and y 10 to 255.
            pointOffsetY = -(255 * this.bottom) / (this.top - this.bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * @param color color, must a real color, 0 means gradient color
     */
    public void setCurveColor(int color) {
        // Shows on the next draw; this setter does not invalidate.
        curveColor = color;
    }

    /**
     * set the curve point list use to draw the curve line
     *
     * @param pointList
     */
    public void setCurvePointList(List<Point2> pointList) {
        // The list's elements are copied into displayPoints and joined in list order by straight
        // segments.
        displayPoints.clear();
        displayPoints.addAll(pointList);
        invalidate();
    }

    public void setTouchToneListener(CurvePointsListener listener) {
        this.touchListener = listener;
    }

    public void reset() {
        // Back to the identity diagonal with no added points or highlight; touchPoints is left
        // alone and rebuilt at the next press.
        displayPoints.clear();
        displayPoints.add(new Point2(0, 0));
        displayPoints.add(new Point2(255, 255));
        points.clear();
        highlightPoint.setX(-1);
        highlightPoint.setY(-1);
        invalidate();
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        padding = context.getResources().getDimension(R.dimen.e_);
        handleRadius =  (int)context.getResources().getDimension(R.dimen.e_);
        // Integer math gives 0.6 of the radius, truncated: radius 20 gives 12.
        touchSlop = 48 * handleRadius / 80;//horizontal tolerance for grabbing an existing point
        paddingLeft = padding;
        cornerRadius = context.getResources().getDimension(R.dimen.eu);
        borderWidth = context.getResources().getDimension(R.dimen.eb);
        lineWidth = 1.5f * borderWidth;
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        // Both lists start with the fixed end points (0, 0) and (255, 255).
        touchPoints.add(new Point2(0, 0));
        touchPoints.add(new Point2(255, 255));
        displayPoints.add(new Point2(0, 0));
        displayPoints.add(new Point2(255, 255));
        strokeColor = context.getResources().getColor(R.color.fh);
        fillColor = context.getResources().getColor(R.color.fu);
    }

    //get relative point,y reverse
    public final Point2 toCurvePoint(float x, float y) {
        // No clamping; touches stay in 0..255 only because callers check the grid bounds first.
        return new Point2(pointScaleX * x + pointOffsetX, pointScaleY * y + pointOffsetY);
    }

    public final void addPoint(Point2 point) {
        points.add(point);
    }

    /**
     * draw the two end handles, the added points and the point being dragged.
     *
     * @param canvas
     */
    public final void drawHandles(Canvas canvas) {
        // Drawables load on the first draw and are reused.
        if (handleDrawable == null) {
            handleDrawable = getResources().getDrawable(R.drawable.aa4);
        }
        if (selectedHandleDrawable == null) {
            selectedHandleDrawable = getResources().getDrawable(R.drawable.aa5);
        }
        // Fixed end handles at curve (0, 0), the bottom-left corner, and (255, 255), the top-right
        // corner.
        handleDrawable.setBounds((int) left - handleRadius, (int) bottom - handleRadius,
                (int) left + handleRadius, (int) bottom + handleRadius);
        handleDrawable.draw(canvas);
        handleDrawable.setBounds((int) right - handleRadius, (int) top - handleRadius,
                (int) right + handleRadius, (int) top + handleRadius);
        handleDrawable.draw(canvas);
        for (Point2 point : points) {
            Point2 screenPoint = toScreen(point);
            // During a drag every resting handle uses the normal drawable; the selected one marks
            // the finger.
            if (touchX > 0 && touchY > 0) {
                handleDrawable.setBounds((int) screenPoint.getX() - handleRadius, (int) screenPoint.getY() - handleRadius,
                        (int) screenPoint.getX() + handleRadius, (int) screenPoint.getY() + handleRadius);
                handleDrawable.draw(canvas);
            } else {
                // Exact float equality holds because release copies the highlight and the added
                // point from the same toCurvePoint result.
                if (point.getX() == highlightPoint.getX() && point.getY() == highlightPoint.getY()) {
                    selectedHandleDrawable.setBounds((int) screenPoint.getX() - handleRadius, (int) screenPoint.getY() - handleRadius,
                            (int) screenPoint.getX() + handleRadius, (int) screenPoint.getY() + handleRadius);
                    selectedHandleDrawable.draw(canvas);
                } else {
                    handleDrawable.setBounds((int) screenPoint.getX() - handleRadius, (int) screenPoint.getY() - handleRadius,
                            (int) screenPoint.getX() + handleRadius, (int) screenPoint.getY() + handleRadius);
                    handleDrawable.draw(canvas);

                }
            }
        }
        // Drawn last so the dragged handle sits above the others.
        if (touchX > 0 && touchY > 0) {
            selectedHandleDrawable.setBounds((int) touchX - handleRadius, (int) touchY - handleRadius,
                    (int) touchX + handleRadius, (int) touchY + handleRadius);
            selectedHandleDrawable.draw(canvas);
        }
    }

    //get point related to the screen
    public final Point2 toScreen(Point2 point) {
        float x = point.getX();
        float y = point.getY();
        // Clamps only above 255; values below 0 map outside the grid.
        if (x > 255) {
            x = 255;
        }
        if (y > 255) {
            y = 255;
        }
        return new Point2(scaleX * x + left, scaleY * y + bottom);
    }

    public final void drawCurve(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(lineWidth);
        // With fewer than two points the path is not rebuilt and the previous one is drawn again.
        if (displayPoints.size() > 1) {
            Point2 point2 = toScreen(displayPoints.get(0));
            curvePath.reset();
            curvePath.moveTo(point2.getX(), point2.getY());
            for (int i = 1; i < displayPoints.size(); i++) {
                Point2 point = toScreen(displayPoints.get(i));
                curvePath.lineTo(point.getX(), point.getY());
            }
        }
        if (curveColor == 0) {
            if (gradient == null) {
                int colorStart = getResources().getColor(R.color.hq);
                int colorEnd = getResources().getColor(R.color.hr);
                gradient = new LinearGradient(0, 0, right, 0, new int[]{colorStart, colorEnd},
                        null, Shader.TileMode.CLAMP);
            }
            paint.setShader(gradient);
        } else {
            paint.setShader(null);
            paint.setColor(curveColor);
        }
        canvas.drawPath(curvePath, paint);
        if (curveColor == 0) {
            // Cleared because the shared paint would otherwise fill the next frame's grid with the
            // gradient.
            paint.setShader(null);
        }
    }

    public final void drawGrid(Canvas canvas) {
        RectF rect = new RectF(left, top, right, bottom);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        // Filled first, then stroked along the same rectangle so the border sits on top.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(strokeColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setStrokeWidth(borderWidth / 2f);
        // Three vertical guides at one quarter, half and three quarters of the width, drawn at
        // half the border width.
        float lineLength = (right - left) / 4;
        float middleLineLength = (right - left) / 2;
        float lastLineLength = (right - left) * 3 / 4;
        canvas.drawLine(left + lineLength, top, left + lineLength, bottom, paint);
        canvas.drawLine(left + middleLineLength, top, left + middleLineLength, bottom, paint);
        canvas.drawLine(left + lastLineLength, top, left + lastLineLength, bottom, paint);
        // Removed afterwards so the next frame's border is solid.
        paint.setPathEffect(dashEffect);
        if (dashPath == null) {
            dashPath = new Path();
            // The dashed diagonal runs from curve (0, 0) to (255, 255), the identity curve.
            dashPath.moveTo(left, bottom);
            dashPath.lineTo(right, top);
        }
        canvas.drawPath(dashPath, paint);
        paint.setPathEffect(null);
    }
}

/*
 * Draws a check mark as two rounded bars on a canvas turned 45 degrees: a short bar of length
 * firstLength and a tall bar of length secondLength that meet at one corner. The constructor
 * converts every size from dp to pixels, and init sets the resting pose. animateCheck zeroes both
 * lengths, then each animation frame rewrites the lengths and firstStroke and invalidates, and
 * draw reads them. draw also stores centerX, which scales the short bar's growth and stays 0 until
 * the first draw.
 */
package snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.ColorRes;

import app.camera.editor.res.EditorColors;

public class CheckView extends View {
    public final float cornerRadius;
    /**
     * Holds -1 until dp first reads the display density; the constructor sets it before any dp
     * call.
     */
    public float density; //  pixel density
    public Paint paint;
    public float firstLength;
    public float secondLength;
    public float centerX;
    public boolean firstStroke;
    public float lineWidth;
    public final float shortLength ;
    public final float initialLength;
    public final float minWidth ;
    public final float fullLength;

    /**
     * Instantiates a new check view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = -1f;
        // Each size goes through dp, which adds half a pixel: with density 2 the 3 dp line width
        // becomes 6.5 pixels.
        cornerRadius = dp(1.2f);
        lineWidth = dp(3);
        shortLength = dp(12);
        initialLength = dp(20);
        minWidth = dp(3);
        fullLength = initialLength + dp(6.7f);
        // init runs last because it copies shortLength and initialLength into the animated
        // lengths.
        init();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // Rotating about the view center turns the horizontal short bar and the vertical tall bar
        // into the two strokes of a check.
        canvas.rotate(45, viewWidth / 2, viewHeight / 2);

        int dy = (int) (viewHeight / 1.4);
        int dx = (int) (viewWidth / 1.2);

        // Equals the right edge the short bar has when pinned right, so growing firstLength from 0
        // to centerX in the left-anchored phase ends with the bar reaching that edge.
        centerX = (shortLength + dx) / 2 + lineWidth-1;

        RectF rect = new RectF();
        // In the first stroke the bar grows rightward from x 0; otherwise its right end is pinned
        // where it meets the tall bar.
        if (firstStroke) {
            rect.left = 0 ;
            rect.right = 0 + firstLength;
            rect.top = (dy + initialLength) / 2;
            rect.bottom = rect.top + lineWidth;
        } else {
            rect.right = (shortLength + dx) / 2 + lineWidth-1;
            rect.left = rect.right - firstLength;
            rect.top = (dy + initialLength) / 2;
            rect.bottom = rect.top + lineWidth;
        }
        canvas.drawRoundRect(rect, cornerRadius,cornerRadius, paint);

        rect = new RectF();
        // The tall bar grows upward from its bottom, one pixel above the short bar's bottom, and
        // its right edge is one pixel past the short bar's, so the bars overlap at the corner.
        rect.bottom = (dy + initialLength) / 2 + lineWidth-1;
        rect.left = (dx + shortLength) / 2;
        rect.right =  rect.left + lineWidth;
        rect.top = rect.bottom - secondLength;
        canvas.drawRoundRect(rect, cornerRadius,cornerRadius, paint);
    }

    public void setLineWidth(int lineWidth){
        // Takes dp, not pixels; the new width shows on the next draw.
        this.lineWidth = dp(lineWidth);
    }

    public void setPaintColor(@ColorRes int color){
        if(paint != null){
            paint.setColor(getResources().getColor(color));
        }
    }

    public final void init() {
        paint = new Paint();
        paint.setColor(getResources().getColor(EditorColors.success_stroke_color));

        // Resting pose; the last animation phase ends on exactly these values.
        firstLength = shortLength;
        secondLength = initialLength;
        firstStroke = false;
    }

    /**
     * Converts dp to pixels.
     */
    public float dp(float dp) {
        // Density is read once and cached.
        if (density == -1) {
            density = getResources().getDisplayMetrics().density;
        }
        return dp * density + 0.5f;
    }

    public void animateCheck(Animation.AnimationListener listener){

        // Both bars start empty, so nothing shows until interpolated time passes 0.54.
        firstLength = 0;
        secondLength = 0;
        invalidate();

        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);
                // Phase one: the short bar grows from the left, e.g. half of centerX at 0.62; past
                // 0.65 the tall bar grows at a rate reaching fullLength at 0.84.
                if(0.54 < interpolatedTime && 0.7 >= interpolatedTime){
                    firstStroke = true;
                    firstLength = centerX * ((interpolatedTime-0.54f)/0.16f);
                    if(0.65 < interpolatedTime){
                        secondLength = fullLength * ((interpolatedTime-0.65f) / 0.19f);
                    }
                     invalidate();
                }else if(0.7 < interpolatedTime && 0.84 >= interpolatedTime){
                    firstStroke = false;
                    firstLength = centerX * (1 - ((interpolatedTime-0.7f)/0.14f));
                    firstLength = firstLength<minWidth?minWidth:firstLength;
                    secondLength = fullLength * ((interpolatedTime-0.65f) / 0.19f);
                     invalidate();
                }else if(0.84 < interpolatedTime && 1f >= interpolatedTime){
                    firstStroke = false;
                    firstLength = minWidth + (shortLength-minWidth)*((interpolatedTime-0.84f)/0.16f);
                    secondLength = initialLength +(fullLength-initialLength)*(1-((interpolatedTime-0.84f)/0.16f));
                     invalidate();
                }
            }
        };

        // A 750 ms run after a 100 ms delay.
        animation.setDuration(750);
        animation.setStartOffset(100);
        startAnimation(animation);
        animation.setAnimationListener(listener);
    }

    public void start(Animation.AnimationListener listener) {
        animateCheck(listener);
    }
}

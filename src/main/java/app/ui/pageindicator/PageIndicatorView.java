/*
 * Draws a row of dots for ViewPager pages, plus one selected dot that slides between them as the
 * pager scrolls. The builder-style setters load colors and dimensions from resources and ignore a
 * zero id. onMeasure derives the pitch between dots and an intrinsic width, and updateLayout
 * centers the row. The view must be registered as the pager's page change listener for the
 * selected dot to move.
 */
package app.ui.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {
    /**
     * Center of the selected dot; 0 means not yet placed, and onDraw replaces it with the first
     * dot's position.
     */
    public float activeX;
    public float activeY;
    public Paint activePaint;
    public Paint dotPaint;
    public float dotRadius;
    public float dotDistance;
    public float dotSpacing;
    public float edgePadding;
    public float selectedRadius;
    public float centerY;
    public float startX;
    public int dotColor;
    public int selectedColor;
    public int count;
    public int measuredWidth;
    public int measuredHeight;

    public PageIndicatorView(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制默认点
        for (int i = 0; i < count; i++) {
            // Dot i sits at startX + i * dotDistance; with startX 14 and pitch 16 the dots are at
            // 14, 30 and 46.
            canvas.drawCircle(startX + i * dotDistance, centerY, dotRadius, dotPaint);
        }
        // 绘制选中圆点
        if (activeX == 0) {
            activeX = startX;
        }
        if (activeY == 0) {
            activeY = centerY;
        }
        canvas.drawCircle(activeX, activeY, selectedRadius, activePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Pitch between dot centers: radius 4 and spacing 8 give 4 * 2 + 8 = 16.
        dotDistance = dotRadius * 2 + dotSpacing;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Only an AT_MOST width with two or more dots gets an intrinsic width: count 3, radius 4,
        // pitch 16 and padding 10 give 8 + 2 * 16 + 20 = 60, while the height keeps the spec's
        // size.
        if (widthMode == MeasureSpec.AT_MOST && count > 1) {
            float intrinsicWidth = dotRadius * 2 + (count - 1) * dotDistance + edgePadding * 2;
            int intrinsicHeight = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension((int) intrinsicWidth, intrinsicHeight);
        }

        // Stored for updateLayout, and for setCount, which treats a positive height as already
        // measured.
        measuredHeight = getMeasuredHeight();
        measuredWidth = getMeasuredWidth();

        updateLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Part of the gap already scrolled: position 1, offset 0.5 and pitch 16 move the dot 8
        // past dot 1.
        float dotRealDistance = positionOffset * dotDistance;
        // On the last page the offset is dropped, so the dot cannot slide past the final dot.
        if (position == count - 1) {
            dotRealDistance = 0;
        }
        activeX = startX + position * dotDistance + dotRealDistance;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        activeX = startX + position * dotDistance;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayout();
    }

    public final void updateLayout() {
        // Centers the row: width 60, count 3 and pitch 16 give (60 - 32) / 2 = 14, which is edge
        // padding 10 plus radius 4.
        startX = (measuredWidth - (count - 1) * dotDistance) / 2f;
        centerY = measuredHeight / 2f;
    }

    /**
     * The color reaches drawing only if it is set before the view is attached, because initPaints
     * reads it then.
     */
    public PageIndicatorView setDotColor(@ColorRes int dotColor) {
        if (dotColor == 0) {
            return this;
        }

        this.dotColor = getResources().getColor(dotColor);
        return this;
    }

    public PageIndicatorView setSelectedColor(@ColorRes int selectedColor) {
        if (selectedColor == 0) {
            return this;
        }

        this.selectedColor = getResources().getColor(selectedColor);
        return this;
    }

    public PageIndicatorView setEdgePadding(@DimenRes int dimenRes) {
        if (dimenRes == 0) {
            return this;
        }

        this.edgePadding = getResources().getDimension(dimenRes);
        return this;
    }

    /**
     * The pitch and row width pick up a new radius only at the next measure, where they are
     * derived.
     */
    public PageIndicatorView setDotRadius(@DimenRes int dimenRes) {
        if (dimenRes == 0) {
            return this;
        }

        this.dotRadius = getResources().getDimension(dimenRes);
        return this;
    }

    public PageIndicatorView setSelectedRadius(@DimenRes int selectedColor) {
        if (selectedColor == 0) {
            return this;
        }

        this.selectedRadius = getResources().getDimension(selectedColor);
        return this;
    }

    public PageIndicatorView setCount(int count) {
        // An unchanged count returns at once, without touching visibility or layout.
        if (this.count == count) {
            return this;
        }

        this.count = count;
        // Fewer than two dots hides the view; otherwise a relayout is requested once the view has
        // been measured, so onMeasure recomputes the width and start position.
        if (count < 2) {
            setVisibility(GONE);
        } else {
            if (measuredHeight > 0) {
                requestLayout();
            }
            setVisibility(View.VISIBLE);
        }
        return this;
    }

    public final void initPaints() {
        // The paints copy the colors when the view is attached; later color changes do not show
        // until it is attached again.
        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(dotColor);
        activePaint = new Paint();
        activePaint.setAntiAlias(true);
        activePaint.setColor(selectedColor);
    }

    public PageIndicatorView applyParams(ViewGroup.LayoutParams params) {
        if (params == null) {
            return this;
        }

        setLayoutParams(params);
        return this;
    }

    public PageIndicatorView setDotSpacing(@DimenRes int dimenRes) {
        if (dimenRes == 0) {
            return this;
        }

        dotSpacing = getResources().getDimension(dimenRes);
        return this;
    }
}

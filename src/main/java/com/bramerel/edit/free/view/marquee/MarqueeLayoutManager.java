/*
 * Horizontal LinearLayoutManager whose smooth scrolls run at a pace set by speed instead of the
 * LinearSmoothScroller default. calculateSpeedPerPixel returns milliseconds per pixel, so a larger
 * speed makes scrolling slower.
 */
package com.bramerel.edit.free.view.marquee;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class MarqueeLayoutManager extends LinearLayoutManager {
    /**
     * Milliseconds per density-independent pixel; it is 25 until setBaseSpeed is called.
     */
    public float speed;
    public final Context context;

    public MarqueeLayoutManager(Context context) {
        super(context);
        this.context = context;
        this.speed = 25.0F;
        setOrientation(HORIZONTAL);
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Adds density * 0.3 to n: at density 3 and n 25, speed becomes 25.9, about 8.6 ms per pixel,
     * so scrolling is a little slower on denser screens.
     */
    public final void setBaseSpeed(float n) {
        this.speed = this.context.getResources().getDisplayMetrics().density * 0.3F + n;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int n) {
        final RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MarqueeLayoutManager.this.speed / displayMetrics.density;
            }

            @Override
            public PointF computeScrollVectorForPosition(int n) {
                // Leaves the direction to LinearLayoutManager, so the scroller moves toward the
                // target along the horizontal axis.
                return MarqueeLayoutManager.this.computeScrollVectorForPosition(n);
            }
        };
        linearSmoothScroller.setTargetPosition(n);
        startSmoothScroll(linearSmoothScroller);
    }
}

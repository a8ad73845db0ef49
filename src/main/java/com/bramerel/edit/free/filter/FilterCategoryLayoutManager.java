package com.bramerel.edit.free.filter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class FilterCategoryLayoutManager extends LinearLayoutManager {

    public static final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // Scrolls so that the centre of the target view lines up with the centre of the box.
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            int viewCenter = viewStart + (viewEnd - viewStart) / 2;
            int boxCenter = boxStart + (boxEnd - boxStart) / 2;
            return boxCenter - viewCenter;
        }
    }

    public final CenterSmoothScroller scroller;
    public int lastPosition = -1;
    public int scrollCount = 0;
    public int maxScrollCount = 4;

    public FilterCategoryLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        scroller = new CenterSmoothScroller(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position == lastPosition && scrollCount == maxScrollCount) return;
        if (position != lastPosition) {
            lastPosition = position;
            scrollCount = 0;
        } else {
            scrollCount++;
        }
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public final void resetScrollCount() {
        scrollCount = 0;
    }
}

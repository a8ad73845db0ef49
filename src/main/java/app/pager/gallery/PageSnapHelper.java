package app.pager.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import util.lang.internal.Preconditions;

public final class PageSnapHelper extends LinearSnapHelper {

    public OrientationHelper horizontalHelper;

    public final int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        OrientationHelper horizontalHelper = this.horizontalHelper;
        Preconditions.checkNotNull(horizontalHelper);
        return horizontalHelper;
    }

    public final View findSnapViewInternal(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int findFirstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

            if (findFirstVisibleItemPosition == -1) return null;
            View findViewByPosition = layoutManager.findViewByPosition(findFirstVisibleItemPosition);
            // snap to the next item when the first visible one is mostly scrolled out
            if (helper.getDecoratedEnd(findViewByPosition) <= 0
                    || helper.getDecoratedEnd(findViewByPosition) < helper.getDecoratedMeasurement(findViewByPosition) / 2) {

                findViewByPosition = layoutManager.findViewByPosition(findFirstVisibleItemPosition + 1);
            }
            return findViewByPosition;
        }
        return super.findSnapView(layoutManager);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return findSnapViewInternal(layoutManager, getHorizontalHelper(layoutManager));
    }
}

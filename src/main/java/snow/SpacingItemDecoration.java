/*
 * Pads the first item on its left and the last item on its right by spacing pixels, and gives
 * inner items no offsets.
 */
package snow;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = this.spacing;
        } else if (parent.getAdapter() != null && position + 1 == parent.getAdapter().getItemCount()) {
            outRect.right = this.spacing;
        }
    }
}

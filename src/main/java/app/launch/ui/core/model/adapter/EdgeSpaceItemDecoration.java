/*
 * Gives a horizontal RecyclerView list outer padding by adding space to the left of the first item
 * and to the right of the last item only; inner items get no extra offset.
 */
package app.launch.ui.core.model.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int space = 0;

    public EdgeSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A list with one item gets space on both sides, since position 0 is also the last index.
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) outRect.left = space;
        if (parent.getAdapter() != null && pos == parent.getAdapter().getItemCount() - 1) {
            outRect.right = space;
        }
    }
}

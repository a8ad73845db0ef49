package app.home.ui.main.header.view.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.DimenUtils;
import app.bitmap.util.DisplayUtils;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;

    public GridSpacingDecoration(RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition >= 0) {
            if (childAdapterPosition % 2 == 0) {
                rect.left = (int) DimenUtils.dpToPx(view.getContext(), 16.0f);
                rect.right = (int) DimenUtils.dpToPx(view.getContext(), 8.0f);
            } else {
                rect.left = (int) DimenUtils.dpToPx(view.getContext(), 8.0f);
                rect.right = (int) DimenUtils.dpToPx(view.getContext(), 16.0f);
            }
            rect.bottom = (int) DimenUtils.dpToPx(recyclerView.getContext(), 12.0f);
        }
    }
}

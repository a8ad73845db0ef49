package app.ui.lazy;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bitmap.util.DisplayUtils;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;

    public final TabPageFragment fragment;

    public BottomSpacingDecoration(RecyclerView recyclerView, TabPageFragment fragment) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(
        @NonNull Rect outRect,
        @NonNull View view,
        @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = this.recyclerView.getAdapter();
        if (adapter == null) return;
        if (position == adapter.getItemCount() - 1) { // 是最后一个Item
            int dim = DisplayUtils.pxToDp(this.fragment.requireContext(), 16f);
            outRect.bottom = dim;
        }
    }
}

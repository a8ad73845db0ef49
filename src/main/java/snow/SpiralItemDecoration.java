package snow;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.util.DisplayUtils;

public final class SpiralItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int itemPosition = parent.getChildAdapterPosition(view);

        if (itemPosition == 0) {
            int left = (int) DisplayUtils.dp(parent.getContext(), 6.0f);
            int margin = (int) left;
            outRect.left = margin;
        } else {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            if (adapter != null && itemPosition + 1 == adapter.getItemCount()) {
                int right = (int) DisplayUtils.dp(parent.getContext(), 6.0f);
                int margin2 = (int) right;
                outRect.right = margin2;
            }
        }

    }




}

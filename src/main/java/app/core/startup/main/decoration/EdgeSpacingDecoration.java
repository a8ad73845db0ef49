package app.core.startup.main.decoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets a left margin on the first item, a right margin on the last item and clears
 * both margins on all other items.
 */
public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
	
	public final int startMargin;
	public final int endMargin;
	public final int lastPosition;
	
	public EdgeSpacingDecoration(int startMargin, int endMargin, int lastPosition) {
		this.startMargin = startMargin;
		this.endMargin = endMargin;
		this.lastPosition = lastPosition;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

		int position = parent.getChildAdapterPosition(view);

		if (position == 0) {
			RecyclerView.LayoutParams lp = view.getLayoutParams() instanceof RecyclerView.LayoutParams ? (RecyclerView.LayoutParams) view.getLayoutParams() : null;
			if (lp != null) {
				lp.leftMargin = startMargin;
				lp.rightMargin = 0;
			}
		}
		else if (position == lastPosition) {
			RecyclerView.LayoutParams lp = view.getLayoutParams() instanceof RecyclerView.LayoutParams ? (RecyclerView.LayoutParams) view.getLayoutParams() : null;
			if (lp != null) {
				lp.rightMargin = endMargin;
				lp.leftMargin = 0;
			}
		}
		else {
			RecyclerView.LayoutParams lp = view.getLayoutParams() instanceof RecyclerView.LayoutParams ? (RecyclerView.LayoutParams) view.getLayoutParams() : null;
			if (lp != null) {
				lp.rightMargin = 0;
				lp.leftMargin = 0;
			}
		}
		super.getItemOffsets(outRect, view, parent, state);
	}
}

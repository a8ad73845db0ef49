package app.gallery.picker.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.base.BaseListAdapter;

public final class FullSpanViewHolder extends BaseListAdapter.BaseViewHolder {
    public FullSpanViewHolder(View view) {
        super(view);
        // Let this item span all columns of a staggered grid
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        if (layoutParams2 == null) {
            return;
        }
        layoutParams2.setFullSpan(true);
    }
}

package app.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;

import snow.InterceptRecyclerView;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final InterceptRecyclerView recyclerView;

    public RecyclerScrollListener(InterceptRecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        InterceptRecyclerView.setScrolling(this.recyclerView, newState != RecyclerView.SCROLL_STATE_IDLE);
    }
}

package app.pager.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import snow.TopSheetView;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final TopSheetView sheet;

    public ScrollListener(TopSheetView sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager layoutManagerX = (LinearLayoutManager)(layoutManager instanceof LinearLayoutManager?layoutManager:null);
        if(layoutManagerX == null) {
        } else {
            int start = layoutManagerX.findFirstVisibleItemPosition();
            int end = layoutManagerX.findLastVisibleItemPosition();
            CardAdapter cardAdapter = TopSheetView.getAdapter(sheet);
            if(cardAdapter == null) {
            } else {
                float targetRotation = cardAdapter.getRotation();
                if(start <= end) {
                    do {
                        int current = start;
                        View itemView = layoutManagerX.findViewByPosition(current);
                        if(itemView != null && !(itemView.getRotation()==targetRotation)) {
                            itemView.setRotation(targetRotation);
                        }

                        if(start == end) {
                            break;
                        }

                        ++start;
                    } while(true);
                }
            }
        }
    }
}

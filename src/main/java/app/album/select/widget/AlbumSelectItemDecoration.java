package app.album.select.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.album.select.ui.AlbumSelectDimens;

public class AlbumSelectItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            Context context = view.getContext();
            outRect.left = context.getResources()
                    .getDimensionPixelSize(AlbumSelectDimens.album_select_rv_margin_left);
        }
    }
}

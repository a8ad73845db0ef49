package app.cache.model;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bitmap.util.DisplayUtils;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
   public int spacing;

   public ItemSpacingDecoration(Context context) {
      this.spacing = DisplayUtils.pxToDp(context, 13.0F);
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      int position = parent.getChildAdapterPosition(view);
      RecyclerView.Adapter adapter = parent.getAdapter();
      int itemCount = adapter != null ? adapter.getItemCount() : 0;
      if (position >= 0 && position < itemCount - 1) {
         outRect.left = this.spacing;
         outRect.right = 0;
      } else {
         outRect.right = outRect.left = this.spacing;
      }

   }
}

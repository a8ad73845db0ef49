/*
 * A RecyclerView adapter that shows each PagerItem as a non-interactive puzzle preview filled from
 * one shared bitmap list, and reports a tap on a row to a listener. setData swaps both lists and
 * redraws every row. onCreateViewHolder inflates a row whose ViewHolder keeps the preview view.
 * onBindViewHolder then sets line drawing, layout, click handling and images on that cached view.
 */
package app.cache.model;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R.id;
import com.bxxjandroid.cameraaccts.R.layout;

import java.util.ArrayList;
import java.util.List;

import snow.PuzzlePreviewView;

import app.ui.layout.SlideBase;
import app.cache.model.tiles.IndexedTile;
import app.puzzle.ui.util.PagerItem;

public class AlbumPortraitFragment extends RecyclerView.Adapter<AlbumPortraitFragment.ViewHolder> {
   public OnPieceClickListener listener;
   public List<PagerItem> items = new ArrayList<>();
   public List<Bitmap> bitmaps = new ArrayList<>();

   /**
    * The anonymous click handler uses this to read the field when the click happens, so a listener
    * set after binding is still reached.
    */
   public static OnPieceClickListener getListener(AlbumPortraitFragment adapter) {
      return adapter.listener;
   }

   @Override
   public int getItemCount() {
      // setData stores whatever list it is given, so a null list is possible and counts as zero
      // rows.
      List<PagerItem> list = this.items;
      int count;
      if (list == null) {
         count = 0;
      } else {
         count = list.size();
      }

      return count;
   }

   public void setData(List<PagerItem> items, List<Bitmap> bitmaps) {
      this.items = items;
      this.bitmaps = bitmaps;
      // The lists are kept as passed, not copied, so later changes to them show only after another
      // notify call.
      this.notifyDataSetChanged();
   }

   public void setListener(OnPieceClickListener listener) {
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      PagerItem item = this.items.get(position);
      holder.puzzleView.setNeedDrawLine(true);
      holder.puzzleView.setNeedDrawOuterLine(true);
      holder.puzzleView.setTouchEnable(false);
      holder.puzzleView.setPuzzleLayout(item);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // With no listener set, the tap is ignored.
            if (AlbumPortraitFragment.getListener(AlbumPortraitFragment.this) != null) {
               // Items that are neither SlideBase nor IndexedTile report index 0.
               int index = 0;
               if (item instanceof SlideBase) {
                  index = ((SlideBase) item).getIndex();
               } else if (item instanceof IndexedTile) {
                  index = ((IndexedTile) item).getIndex();
               }

               AlbumPortraitFragment.getListener(AlbumPortraitFragment.this).onPieceClick(item, index);
            }

         }
      });
      // A null or empty bitmap list adds no images, so the preview shows only the layout lines.
      if (this.bitmaps != null && !this.bitmaps.isEmpty()) {
         int bitmapCount = this.bitmaps.size();
         int pieceCount = item.getCount();
         if (pieceCount > bitmapCount) {
            // more pieces than bitmaps: reuse the bitmaps in turn
            for (int i = 0; i < pieceCount; ++i) {
               // Bitmaps are cycled by index modulo the count, e.g. 2 bitmaps and 5 pieces give
               // bitmaps 0, 1, 0, 1, 0.
               holder.puzzleView.addBitmap(this.bitmaps.get(i % bitmapCount));
            }
         } else {
            // When there are at least as many bitmaps as pieces, the whole list is handed over
            // unchanged.
            holder.puzzleView.setBitmaps(this.bitmaps);
         }
      }

   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(layout.item_puzzle, parent, false);
      return new ViewHolder(view);
   }

   public static class ViewHolder extends RecyclerView.ViewHolder {
      public PuzzlePreviewView puzzleView;

      public ViewHolder(View view) {
         super(view);
         this.puzzleView = (PuzzlePreviewView) view.findViewById(id.puzzle);
      }
   }

   public interface OnPieceClickListener {
      void onPieceClick(PagerItem item, int index);
   }
}

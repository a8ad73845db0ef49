/*
 * Lists puzzle layout previews behind a leading random entry: adapter position 0 is the random
 * button and position p shows items.get(p - 1). currentIndex holds the highlighted adapter
 * position and starts at 1, so the first layout is marked; selectedPosition holds the list index
 * of the last random pick. Both kinds of click resolve an index and type from the item, report
 * them with the adapter position to the listener, and rebind everything so the highlight follows.
 * setData swaps in the layouts and the pictures drawn into every preview.
 */
package app.puzzle.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import c.x.r.rarl;

import java.util.ArrayList;
import java.util.List;

import lib.random.core.util.RandomPicks;
import snow.PuzzlePreviewView;

import com.bxxjandroid.cameraaccts.R.drawable;
import com.bxxjandroid.cameraaccts.R.id;
import com.bxxjandroid.cameraaccts.R.layout;
import app.puzzle.ui.util.PagerItem;
import app.ui.layout.SlideBase;
import app.cache.model.tiles.IndexedTile;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<PagerItem> items;
    public OnPuzzleItemListener listener;
    public List<Bitmap> bitmaps;
    /**
     * Index into items, not an adapter position; it starts at 0 and changes only on a random pick.
     */
    public int selectedPosition;
    /**
     * Adapter position of the highlighted layout, one more than its index in items; each bound
     * position is compared with it to show or hide the selection frame.
     */
    public int currentIndex;
    public RecyclerView recyclerView;

    public PuzzleLayoutAdapter() {
        currentIndex = 1;
        items = new ArrayList<>();
        bitmaps = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // setData may store null, in which case nothing is shown, not even the random entry.
        if (items == null) {
            return 0;
        }
        // one extra item for the random entry at position 0
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RandomViewHolder) {
            RandomViewHolder randomViewHolder = (RandomViewHolder) holder;
            randomViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && !items.isEmpty()) {
                        // pick a layout other than the last randomly picked one
                        int randomIndex = RandomPicks.randomIndex(0, items.size());
                        // With a single layout the loop is skipped and that layout repeats.
                        // Because selectedPosition starts at 0, the first random pick among two or
                        // more layouts also avoids the first one.
                        while (randomIndex == selectedPosition && items.size() > 1) {
                            randomIndex = RandomPicks.randomIndex(0, items.size());
                        }
                        selectedPosition = randomIndex;
                        // Converts the list index to an adapter position; for example, randomIndex
                        // 2 highlights position 3, which is what setCurrentIndex and the bind
                        // check expect.
                        currentIndex = randomIndex + 1;

                        PagerItem pagerItem = items.get(randomIndex);
                        // SlideBase reports getIndex() with type 0 and IndexedTile reports
                        // getIndex() with type 1. Any other item reports index 0 and type 0.
                        int type = 0;
                        int index = 0;
                        if (pagerItem instanceof SlideBase) {
                            index = ((SlideBase) pagerItem).getIndex();
                        } else if (pagerItem instanceof IndexedTile) {
                            index = ((IndexedTile) pagerItem).getIndex();
                            type = 1;
                        }
                        listener.onRandomSelected(pagerItem, index, type, currentIndex);
                        notifyDataSetChanged();
                    }
                }
            });
            // The random entry always gets the selected border, whatever currentIndex holds.
            randomViewHolder.randomView.setBackgroundResource(drawable.common_bac_selected_border);
            randomViewHolder.randomIcon.setImageResource(drawable.puzzle_icon_random);
        }
        if (holder instanceof PuzzleViewHolder) {
            final PuzzleViewHolder puzzleViewHolder = (PuzzleViewHolder) holder;
            // Layouts start at adapter position 1, so position - 1 is the list index; the random
            // holder never reaches this branch.
            final PagerItem pagerItem = items.get(position - 1);
            puzzleViewHolder.puzzleView.setNeedDrawLine(true);
            puzzleViewHolder.puzzleView.setNeedDrawOuterLine(true);
            puzzleViewHolder.puzzleView.setTouchEnable(false);
            puzzleViewHolder.puzzleView.setPuzzleLayout(pagerItem);
            puzzleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Uses the position captured at bind time, which is also passed to
                        // onPuzzleSelected as the adapter position.
                        currentIndex = position;

                        int index = 0;
                        int type = 0;
                        if (pagerItem instanceof SlideBase) {
                            index = ((SlideBase) pagerItem).getIndex();
                        } else if (pagerItem instanceof IndexedTile) {
                            index = ((IndexedTile) pagerItem).getIndex();
                            type = 1;
                        }

                        listener.onPuzzleSelected(pagerItem, index, type, position);
                        notifyDataSetChanged();
                    }
                }
            });
            // Only the row whose position equals currentIndex shows the frame. The others get the
            // unselected border and are hidden, which matters because holders are recycled.
            if (currentIndex == position) {
                puzzleViewHolder.selectedFrame.setBackgroundResource(drawable.common_bac_selected_border);
                puzzleViewHolder.selectedFrame.setVisibility(View.VISIBLE);
            } else {
                puzzleViewHolder.selectedFrame.setBackgroundResource(drawable.common_bac_unselected_border);
                puzzleViewHolder.selectedFrame.setVisibility(View.GONE);
            }
            if (bitmaps != null && !bitmaps.isEmpty()) {
                int size = bitmaps.size();
                int areaAmount = pagerItem.getTileCount();
                if (areaAmount > size) {
                    // reuse the bitmaps in turn when there are more areas than pictures
                    for (int i = 0; i < areaAmount; i++) {
                        // With 3 pictures and 5 tiles, the pieces are bitmaps 0, 1, 2, 0, 1.
                        int index = i % size;
                        puzzleViewHolder.puzzleView.addPiece(bitmaps.get(index));
                    }
                } else {
                    // When there are at least as many pictures as tiles, the whole list is passed
                    // in, extras included.
                    puzzleViewHolder.puzzleView.addPieces(bitmaps);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent as the hosting RecyclerView; the cast assumes the adapter is only ever
        // attached to one.
        this.recyclerView = (RecyclerView) parent;
        // getItemViewType returns 0 only for position 0; any other type builds a layout preview
        // holder.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(layout.item_puzzle_layout_random, parent, false);
            return new RandomViewHolder(itemView);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(layout.item_puzzle_layout, parent, false);
            return new PuzzleViewHolder(itemView);
        }
    }

    public void setOnPuzzleItemListener(OnPuzzleItemListener listener) {
        this.listener = listener;
    }

    /**
     * Expects an adapter position, so the first layout is 1, and 0 would highlight none of the
     * layouts.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    /**
     * Replaces both lists by reference and rebinds. selectedPosition and currentIndex are kept, so
     * an earlier highlight stays on the same position in the new data.
     */
    public void setData(List<PagerItem> items, List<Bitmap> bitmaps) {
        this.items = items;
        this.bitmaps = bitmaps;
        notifyDataSetChanged();
    }

    public static class RandomViewHolder extends RecyclerView.ViewHolder {
        public rarl randomView;
        public ImageView randomIcon;

        public RandomViewHolder(View itemView) {
            super(itemView);
            this.randomView = itemView.findViewById(id.rarl_random);
            this.randomIcon = itemView.findViewById(id.iv_random);
        }
    }

    public static class PuzzleViewHolder extends RecyclerView.ViewHolder {
        public PuzzlePreviewView puzzleView;
        public FrameLayout selectedFrame;

        public PuzzleViewHolder(View itemView) {
            super(itemView);
            this.puzzleView = itemView.findViewById(id.puzzle);
            this.selectedFrame = itemView.findViewById(id.fl_selected);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public interface OnPuzzleItemListener {
        void onPuzzleSelected(PagerItem pagerItem, int index, int type, int position);

        /**
         * currentIndex here is the adapter position of the random pick, on the same scale as
         * position in onPuzzleSelected.
         */
        void onRandomSelected(PagerItem pagerItem, int index, int type, int currentIndex);
    }
}

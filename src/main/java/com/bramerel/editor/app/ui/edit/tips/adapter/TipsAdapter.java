/*
 * Shows a list of items in a RecyclerView and keeps track of one selection in two places: the
 * adapter index selectedPosition and each item's own selected flag. The rows render differently
 * for item types 1, 2 and 3. selectBy sets the selection from outside state. Taps on a row's check
 * view or badge go through the static handlers onItemClick and onRemoveClick, which update the
 * selection and report action ids 0, 1 or 2 to the Callback2 listener. Items must be supplied
 * through setItems before rows are bound.
 */
package com.bramerel.editor.app.ui.edit.tips.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import widget.custom.view.ActionView;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.drawing.layer.Sticker;

import common.lang.check.Preconditions;

import app.camera.focus.StateSnapshot;

import com.bramerel.editor.app.ui.edit.tips.model.Item;

public final class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.CacheOps> {
    
    /**
     * A value of -1 means nothing is selected; selectBy, deselect and onItemClick update this
     * field together with the items' flags.
     */
    public int selectedPosition = -1; // Track selection state locally
    public Callback2 listener;
    public List<? extends Item> items;

    /**
     * Clears the old selection first, then picks a new index. A non-null snapshot always wins and
     * selects index 0; otherwise the first item whose sticker passes Preconditions.isSameSticker
     * is used. For example, a sticker matching item 2 sets selectedPosition to 2, flags that item
     * and redraws row 2. If nothing matches, the index stays -1.
     */
    public final void selectBy(Sticker sticker, StateSnapshot selectedSnapshot) {
        
        // deselect ignores out-of-range positions, so passing -1 does nothing.
        deselect(selectedPosition);
        selectedPosition = -1;
       
        if (sticker == null && selectedSnapshot == null) return;

        if (selectedSnapshot != null) {
            // An adjustment is selected
            selectedPosition = 0;
        } else if (sticker != null) {

            if (items != null) {
                for (int i = 0, count = getItemCount(); i < count; i++) {
                    Item item = items.get(i);
                    if (Preconditions.isSameSticker(item.getSticker(), sticker)) {
                        selectedPosition = i;
                        break;
                    }
                }
            }
        }

       
        // This bounds check covers the no-match case and an empty list.
        if (selectedPosition >= 0 && selectedPosition < getItemCount() && items != null) {
            items.get(selectedPosition).setSelected(true);
            notifyItemChanged(selectedPosition);
        }
    }
    @Override
    public CacheOps onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CacheOps(LayoutInflater.from(parent.getContext()).inflate(R.layout.kc, parent, false));
    }

    @Override
    public void onBindViewHolder(CacheOps holder, int position) {
        Item item = items.get(position);

        // Every row gets the snapshot of the item at index 0; bind uses it to decide whether to
        // blank the title.
        Item adjustItem = null;
        if (items != null) {
            adjustItem = items.get(0);
        }
        holder.bind(item, adjustItem != null ? adjustItem.getSnapshot() : null);

        // Both lambdas capture the position as it was when the row was bound.
        holder.getCheckView().setOnClickListener(v -> onItemClick(item, this, position, v));

        holder.getBadge().setOnClickListener(v -> onRemoveClick(item, this, position, v));
    }

    /**
     * Looks up the row's child views once per inflated row, so rebinding only updates their
     * contents.
     */
    public static final class CacheOps extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;
        public final ImageView badge;
        public final ActionView checkView;

        public CacheOps(View view) {
            super(view);
            image = view.findViewById(R.id.a0g);
            title = view.findViewById(R.id.b0r);
            subtitle = view.findViewById(R.id.b2v);
            badge = view.findViewById(R.id.y2);
            checkView = view.findViewById(R.id.aiv);
        }

        /**
         * The badge and title are shown only for selected items. The title is blanked when the
         * snapshot's mode is 1 and the item's sticker size type is 1. The image and subtitle then
         * depend on the item type: 1 uses the snapshot bitmap, 2 uses the sticker thumbnail and
         * text, and 3 uses a fixed image.
         */
        public final void bind(Item item, StateSnapshot backupAdjustmentPack) {
            if (item != null && item.isSelected()) {
                badge.setVisibility(View.VISIBLE);

                title.setVisibility(View.VISIBLE);
                title.setText(R.string.fc);

                if (backupAdjustmentPack != null && item.getSticker() != null && backupAdjustmentPack.mode == 1) {
                    if (item.getSticker().getSize().type == 1) {

                        title.setText("");
                    }
                }
            } else {
                badge.setVisibility(View.INVISIBLE);
                title.setVisibility(View.INVISIBLE);
            }

            // The background is reset on every bind because type 2 rows with a thumbnail replace
            // it, and recycled views would otherwise keep that background.
            image.setBackground(ContextCompat.getDrawable(image.getContext(), R.color.fp));

            Integer type = item != null ? item.getType() : null;
            if (type != null && type == 1) {

                if (item.getSnapshot() != null && item.getSnapshot().getBitmap() != null) {
                    image.setImageBitmap(item.getSnapshot().getBitmap());
                } else {
                    image.setImageResource(R.drawable.aep);
                }
                subtitle.setText(subtitle.getContext().getString(R.string.cv));

            } else if (type != null && type == 2) {
                if (item.getSticker() != null && item.getSticker().getThumbnail() != null) {
                    image.setImageBitmap(item.getSticker().getThumbnail());
                    image.setBackground(ContextCompat.getDrawable(image.getContext(), R.drawable.aer));
                } else {
                    image.setImageResource(R.drawable.w2);
                }
                // Set subtitle
                if (!TextUtils.isEmpty(item.getText())) {
                    subtitle.setText(item.getText());
                } else {
                    subtitle.setText(subtitle.getContext().getString(R.string.a3q));
                }

            } else if (type != null && type == 3) {
                // Type 3 rows hide the badge and title even when selected, overriding the branch
                // above.
                badge.setVisibility(View.INVISIBLE);

                title.setVisibility(View.INVISIBLE);

                image.setImageResource(R.drawable.aeq);
                String sbtitle = subtitle.getContext().getString(R.string.aj) + subtitle.getContext().getString(R.string.a3q);
                subtitle.setText(sbtitle);
            }


        }

        public final ImageView getBadge() {
            return badge;
        }

        public final ActionView getCheckView() {
            return checkView;
        }

    }

    /**
     * Clears both the item's flag and its row, but leaves selectedPosition for callers to reset.
     */
    public final void deselect(int pos) {
        boolean isValid = pos >= 0 && pos < getItemCount();
        if (isValid && items != null) {
            items.get(pos).setSelected(false);
            notifyItemChanged(pos);
        }
    }



    /**
     * There are two paths. Items that are already selected, are type 3, or are type 1 without a
     * bitmap send action 0. In that case the previous selection is cleared only if this item was
     * not already selected, and the item's flag is not set. All other items send action 1 and
     * become flagged. For example, tapping an unselected type 2 item at position 4 while item 1 is
     * selected sends action 1, clears item 1, flags item 4 and sets the index to 4.
     */
    public static final void onItemClick(Item item,TipsAdapter holderAdapter, int position, View v) {
        // Already selected, type 3, or a type 1 item without a bitmap: apply directly
        boolean validApply = item.isSelected() || item.getType() == 3 || (
                item.getType() == 1 && (item.getSnapshot() == null || item.getSnapshot().getBitmap() == null)
        );
        if (validApply) {
            if (!item.isSelected()) {
                holderAdapter.deselect(holderAdapter.selectedPosition);
            }
            if (holderAdapter.listener != null) {
                holderAdapter.listener.onAction(0, item);
            }
            holderAdapter.selectedPosition = position;
            return;
        }

        if (holderAdapter.listener != null) {
            holderAdapter.listener.onAction(1, item);
        }
        holderAdapter.deselect(holderAdapter.selectedPosition);
        item.setSelected(true);
        holderAdapter.selectedPosition = position;
        holderAdapter.notifyItemChanged(position);
    }




    /**
     * Type 1 items lose their sticker and their selected flag locally. Every type reports action
     * 2, and selectedPosition is left unchanged.
     */
    public static final void onRemoveClick(Item item, TipsAdapter holderAdapter, int position, View v) {
        if (item.getType() == 1) {
            item.setSticker(null);
            item.setSelected(false);
            holderAdapter.notifyItemChanged(position);
        }
        if (holderAdapter.listener != null) {
            holderAdapter.listener.onAction(2, item);
        }
    }

    /**
     * Rebinds all rows but does not reset selectedPosition, so that index may refer to the old
     * list.
     */
    public final void setItems(List<? extends Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        int count = 0;
        if (items != null) {
            count = items.size();
        }
        return count;
    }

    public final void setListener(Callback2 listener) {
        this.listener = listener;
    }

    public interface Callback2 {

        void onAction(int actionId, Item item);
    }


}

/*
 * Shows a list of Span items as square cells in a RecyclerView and tracks one highlighted
 * position. A tap records the old position in previousPosition and stores the new one. It then
 * tells selectListener whether the same cell was tapped again and redraws every cell. Apart from
 * that position, each Span carries its own selected flag, which setCurrentSelected, selectAll and
 * clearSelection change.
 */
package app.border.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.List;

import app.bitmap.util.DisplayUtils;

public final class BorderAdapter extends RecyclerView.Adapter<BorderAdapter.ItemHolder> {
    public List<? extends Span> items;

    public int selectedPosition;
    public int previousPosition;
    /**
     * A quarter of the screen width after subtracting 52 dp.
     * onCreateViewHolder truncates it to int.
     */
    public float itemSize = (DisplayUtils.getScreenWidth(CameraApp.Companion.getGlobalContext()) - DisplayUtils.dpToPx(CameraApp.Companion.getGlobalContext(), 52.0F)) / 4;

    public OnItemSelectedListener selectListener;

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so setSelectedPosition and setCurrentSelected then do
        // nothing.
        return items!=null?items.size():0;
    }

    public final void setSelectListener(OnItemSelectedListener listener) {
        this.selectListener = listener;
    }

    public final void setSelectedPosition(int position) {
        boolean inBound = position >= 0 && position < getItemCount();
        // Out-of-range positions are ignored; unlike a tap, this neither touches previousPosition
        // nor calls the listener.
        if (inBound) {
            this.selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public final void setCurrentSelected(boolean isSelected) {
        boolean inBound = this.selectedPosition >= 0 && this.selectedPosition < this.getItemCount();
        if (inBound && items!=null) {
            Span item = items.get(selectedPosition);
            if (item != null) {
                item.setSelected(isSelected);
                // Only the Span's own flag changes, so just that one row is redrawn.
                notifyItemChanged(selectedPosition);
            }
        }

    }

    public final void setItems(List<? extends Span> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.m5, viewGroup, false);
        // Inflating with the parent but without attaching gives the view layout params, which
        // ItemHolder then resizes.
        return new ItemHolder(view, (int) itemSize);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        if(items!=null) {
            Span item = items.get(position);
            if (item != null) {
                boolean isSelected = selectedPosition == position;
                holder.bind(item, isSelected);
                holder.getRoot().setOnClickListener(v1 -> {
                    // The old position is saved before the overwrite so the listener can tell a
                    // repeat tap: tapping the already selected position 2 passes reselected true.
                    previousPosition = selectedPosition;
                    selectedPosition = position;
                    OnItemSelectedListener listener = selectListener;
                    if (listener != null) {
                        listener.onItemSelected(item, previousPosition == position, position);
                    }
                    // A full redraw, since both the old and the new cell change their check mark.
                    notifyDataSetChanged();
                });
            }
        }
    }

    public final Span getSelectedItem() {
        // Returns null only when the list is null.
        return this.items!=null?this.items.get(selectedPosition):null;
    }

    public final void selectAll(){
        if(items!=null) {
            for (Span item : items) {
                item.setSelected(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only the Span flags change: the paid cells (a type other than 0) are locked again.
     */
    public final void clearSelection(){
        if(items!=null) {
            for (Span item : items) {
                item.setSelected(item.getStart() == 0);
            }
        }
        notifyDataSetChanged();
    }

    public final int getSelectedPosition(){
        return this.selectedPosition;
    }

    public final static class ItemHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final ImageView icon;
        public final View check;
        public final TextView title;
        public final View badge;

        public ItemHolder(@NonNull View itemView, int size) {
            super(itemView);
            root = itemView.findViewById(R.id.aiv);
            icon = itemView.findViewById(R.id.a0g);
            check = itemView.findViewById(R.id.a1a);
            title = itemView.findViewById(R.id.azq);
            badge = itemView.findViewById(R.id.a7j);
            ViewGroup.LayoutParams itemLp = itemView.getLayoutParams();
            // Both sides get the same size, so every cell is a square of itemSize pixels.
            itemLp.width = size;
            itemLp.height = size;
        }

        public final void bind(Span item, boolean selected) {
            // The check mark follows the adapter's position, not the Span's own selected flag.
            this.check.setVisibility((selected ? View.VISIBLE : View.GONE));
            this.title.setText(item.getName());
            this.icon.setImageResource(item.getIconRes());
            if (selected && !item.isSelected()) {
                this.badge.setVisibility(View.GONE);
            } else {
                this.badge.setVisibility(View.GONE);
            }
        }

        public final View getRoot() {
            return this.root;
        }
    }

    public interface OnItemSelectedListener {
        /**
         * reselected is true when position equals the position that was selected before the tap.
         */
        void onItemSelected(Span item, boolean reselected, int position);
    }

}

/*
 * Supplies the editing tools in the puzzle bottom bar. The constructor builds a fixed list of name
 * and icon resource pairs, and onCreateViewHolder sizes each row to a fraction of the screen
 * width. onBindViewHolder fills in the icon and label and forwards clicks as the localized label
 * text. setItemsEnabled flips one shared flag and rebinds every row, which dims and disables the
 * twirl, mirror, flip and replace tools while the rest stay active.
 */
package app.puzzle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bxxjandroid.cameraaccts.R;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.bitmap.util.DisplayUtils;

public class BottomEditAdapter extends RecyclerView.Adapter<BottomEditAdapter.EditViewHolder> {
    public Context context;
    public List<EditItem> items;
    public OnEditItemListener listener;
    public int itemWidth;
    /**
     * Shared by all rows and read at bind time, so a change takes effect only through the rebind
     * in setItemsEnabled.
     */
    public Boolean enabled;

    public BottomEditAdapter(Context context, int fragmentType) {
        super();
        this.items = new ArrayList<>();
        this.enabled = true;
        this.context = context;
        this.items.add(new EditItem(R.string.layout, R.drawable.puzzle_icon_layout));
        this.items.add(new EditItem(R.string.background, R.drawable.puzzle_icon_backround));
        this.items.add(new EditItem(R.string.warp_twirl, R.drawable.puzzle_icon_rotate));
        this.items.add(new EditItem(R.string.mirror, R.drawable.puzzle_icon_mirror));
        this.items.add(new EditItem(R.string.flip, R.drawable.puzzle_icon_flip));
        this.items.add(new EditItem(R.string.border, R.drawable.puzzle_icon_border_new));
        // Type 1 leaves out the replace tool, giving six tools instead of seven; every other value
        // keeps it.
        if (fragmentType != 1) {
            this.items.add(new EditItem(R.string.replace, R.drawable.puzzle_icon_replace));
        }
        // Fixes each row's width so that about 5.8 rows span the screen; for a screen width of
        // 1080 this is 1080 / 5.8 = 186.2, truncated to 186.
        this.itemWidth = (int) (DisplayUtils.getScreenWidth(context) / 5.8);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public EditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_puzzle_bottom_edit, parent, false);
        // Inflating with the parent but without attaching gives the view layout params generated
        // by the RecyclerView, so the cast holds and only the width is replaced.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        itemView.setLayoutParams(layoutParams);
        return new EditViewHolder(itemView);
    }

    public interface OnEditItemListener {
        /**
         * Receives the label string resolved from the item's name resource, so receivers must
         * compare it against the same localized strings.
         */
        void onEditItemClick(String name);
    }

    public void setListener(OnEditItemListener listener) {
        this.listener = listener;
    }

    public void setItemsEnabled(boolean bool) {
        this.enabled = bool;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final EditViewHolder holder, int position) {
        final EditItem item = items.get(position);
        int iconRes = item.getIconRes();
        holder.iconView.setImageResource(iconRes);
        int nameRes = item.getNameRes();
        final String nameString = context.getResources().getString(nameRes);
        holder.nameView.setText(nameString);
        // The click handler is attached only if a listener is already set when the row is bound;
        // setListener does not rebind, so it must be called before rows are shown.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onEditItemClick(nameString));
        }
        float alpha = enabled ? 1f : 0.5f;
        // only these tools follow the enabled state, the others stay usable
        if (nameRes == R.string.warp_twirl ||
                nameRes == R.string.mirror ||
                nameRes == R.string.flip ||
                nameRes == R.string.replace) {
            holder.itemView.setEnabled(enabled);
            holder.itemView.setAlpha(alpha);
        } else {
            // Recycled holders may come from a dimmed row, so the tools that are always available
            // reset their enabled state and alpha explicitly.
            holder.itemView.setEnabled(true);
            holder.itemView.setAlpha(1f);
        }
    }

    public static class EditViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        public EditViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_name);
            this.iconView = itemView.findViewById(R.id.iv_icon);
        }
    }

    public class EditItem {
        public int iconRes;
        public int nameRes;

        public EditItem(int nameRes, int iconRes) {
            this.iconRes = iconRes;
            this.nameRes = nameRes;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getNameRes() {
            return nameRes;
        }
    }
}

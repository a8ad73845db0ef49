package app.base.common.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.base.DimenUtils;

/** The text editor's colour list: a swatch a colour, the chosen one marked; a tap tells the listener. */
public final class ColorSwatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Integer> items = new ArrayList<>();
    public OnColorSelectedListener listener;
    public int selectedColor;

    public void setItems(ArrayList<Integer> items) {
        this.items = items;
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedColor(int color) {
        this.selectedColor = color;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) DimenUtils.dpToPx(parent.getContext(), 30);
        View swatch = new View(parent.getContext());
        swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int color = items.get(position);
        holder.itemView.setBackgroundColor(color);
        holder.itemView.setSelected(color == selectedColor);
        holder.itemView.setOnClickListener(v -> {
            selectedColor = color;
            notifyDataSetChanged();
            if (listener != null) listener.onColorSelected(color);
        });
    }
}

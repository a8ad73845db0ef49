package app.base.common.app;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The text editor's font list: each font's name set in that font, the chosen one marked; a tap tells the listener. */
public final class FontListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final FontCache fontLoader = FontCache.INSTANCE;
    public ArrayList<String> items = new ArrayList<>();
    public OnFontSelectedListener listener;
    public int selectedPosition;

    public interface OnFontSelectedListener {
        void onFontSelected(Typeface typeface, int position);
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public void setListener(OnFontSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(name) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView name = (TextView) holder.itemView;
        Typeface font = fontLoader.load(name.getContext(), items.get(position));
        name.setText(items.get(position));
        name.setTypeface(font);
        name.setSelected(position == selectedPosition);
        name.setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
            if (listener != null) listener.onFontSelected(font, position);
        });
    }
}

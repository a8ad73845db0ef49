package app.core.common.feature.core.marquee;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.view.marquee.MarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the marquee: each shows its item's two texts.
 */
public class MarqueeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<MarqueeView.MarqueeItem> items = new ArrayList<>();

    public void setItems(List<MarqueeView.MarqueeItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setSingleLine(true);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MarqueeView.MarqueeItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.first + " " + item.second);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

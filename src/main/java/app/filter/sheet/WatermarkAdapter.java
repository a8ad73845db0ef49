package app.filter.sheet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import snow.FilterView;

import app.filter.Filter;
import app.filter.FilterManager;
import app.ui.filter.FilterItem;
import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.filter.edit.edit.edit.listener.FilterEntry;
import app.bitmap.util.DisplayUtils;
import app.ui.common.editor.StringDecoder;

public class WatermarkAdapter extends RecyclerView.Adapter<FilterItemViewHolder> {
    public List<FilterItem> items = null;
    public FilterClickListener listener;
    public FilterEntry clickListener;
    public FilterView.Type filterType = FilterView.Type.NONE;
    public Filter selectedFilter = FilterManager.INSTANCE.getOriginalFilter();

    // Loads the decoder when this class is initialized
    static {
        StringDecoder.decode("");
    }

    public WatermarkAdapter(FilterClickListener listener, FilterEntry clickListener) {
        this.listener = listener;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setFilterType(FilterView.Type filterType) {
        this.filterType = filterType;
    }

    public void refreshItems() {
        if (items != null) {
            notifyItemRangeChanged(0, items.size(), false);
        }
    }

    @Override
    public void onViewRecycled(FilterItemViewHolder holder) {
        super.onViewRecycled(holder);
        holder.recycle();
    }

    public void setItems(final List<FilterItem> newItems) {
        selectedFilter = FilterManager.INSTANCE.getOriginalFilter();
        items = newItems;
        notifyDataSetChanged();
    }

    public int selectById(int filterId) {
        if (items == null) {
            return 0;
        }

        int pos = 0;
        for (FilterItem item : items) {
            if (item.filter.id == filterId) {
                selectStamp(item.filter);
                break;
            }

            ++pos;
        }

        return pos;
    }

    public void selectStamp(Filter pItem) {
        selectedFilter = pItem;
        if (items != null) {
            notifyItemRangeChanged(0, items.size(), false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FilterItemViewHolder holder, int position) {
        FilterItem item = items.get(position);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (StringDecoder.decode("").equals(item.filter.shortcut)) {
            layoutParams.width = DisplayUtils.pxToDp(holder.itemView.getContext(), 1f);
            layoutParams.height = DisplayUtils.pxToDp(holder.itemView.getContext(), 88f);
        } else {
            layoutParams.width = DisplayUtils.pxToDp(holder.itemView.getContext(), 64f);
            layoutParams.height = DisplayUtils.pxToDp(holder.itemView.getContext(), 88f);
        }
        holder.itemView.setLayoutParams(layoutParams);

        holder.bind(item, selectedFilter, null);
    }

    public void resetSelection() {
        selectedFilter = FilterManager.INSTANCE.getOriginalFilter();
        notifyDataSetChanged();
        if (listener != null) {
            listener.onFilterClick(0, selectedFilter);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FilterItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.rebind(items.get(position), selectedFilter);
        }
    }

    @NonNull
    @Override
    public FilterItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.l2, parent, false),
                listener, clickListener, filterType);
    }
}

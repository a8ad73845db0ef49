package app.gallery.ui.pager;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.util.StringKeys;

import lang.jvm.internal.Preconditions;

public final class GridItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final boolean DEBUG;
    public static final String TAG;
    public ItemProvider provider;
    public final int position;

    public static final void onItemClick(GridItemAdapter adapter,int index,View item){
        if (adapter.provider != null) {
            ItemProvider itemProvider = adapter.provider;
            itemProvider.onItemClicked(adapter.position, index);
        }
    }

    static {
        DEBUG = false;
        TAG = StringKeys.decode("");
    }

    public GridItemAdapter(int position) {
        super();
        this.position = position;
    }

    public int getItemCount() {
        ItemProvider itemProvider = this.provider;
        Preconditions.checkNotNull(itemProvider);
        int count = itemProvider.getItemCount(this.position);
        if (DEBUG) {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            int value = count;
            String prefix = StringKeys.decode("");
            String message = builder.append(prefix).append(value).toString();
            Log.d(tag, message);
        }

        return count;
    }

    public int getItemViewType(int position) {
        int result;
        ItemProvider itemProvider = this.provider;
        int type;
        if (itemProvider != null) {
            itemProvider = this.provider;
            type = itemProvider.getItemType(this.position, position);
            result = type;
        } else {
            result = -1;
        }

        return result;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemProvider itemProvider = this.provider;
        if (itemProvider != null) {
            itemProvider.onBindItem(this.position, position, holder);
        }

        View itemView = holder.itemView;
        itemView.setOnClickListener(view -> onItemClick(this, position, view));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ItemProvider itemProvider = this.provider;
        Preconditions.checkNotNull(itemProvider);
        return itemProvider.onCreateItem(parent, viewType);
    }

    public final boolean isFullSpan(int position) {
        return this.getItemViewType(position) == 1;
    }

    public final void setProvider(ItemProvider provider) {
        this.provider = provider;
    }
}

package app.wallpaper.classify2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.wallpaper.classify.LayoutIds;
import app.model.entity.TagInfo;

public class WallpaperClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<TagInfo> items = new ArrayList<>();

    public OnItemClickListener2 listener;

    public boolean useTitle;

    public WallpaperClassifyAdapter(List<TagInfo> items, boolean useTitle) {
        super();
        this.items.addAll(items);
        this.useTitle = useTitle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassifyTabViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_wallpaper_classify_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ClassifyTabViewHolder) {
            final ClassifyTabViewHolder viewHolder = (ClassifyTabViewHolder) holder;
            final TagInfo item = items.get(position);
            viewHolder.setText(item.getTagName());
            if (useTitle) {
                viewHolder.setStaticSelected(item.isSelected());
            } else {
                viewHolder.setSelected(item.isSelected());
            }
            viewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, "");
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, String url);
    }
}

package app.ads.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.home.banner.holder.Banner2;

/**
 * The grid of recommended templates (RecommendPlayListActivity): a tile with each template banner's image, and the
 * footer item (item type FOOTER_TYPE, which the activity's grid spans over the whole row).
 */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int FOOTER_TYPE = 1;
    public static final Companion Companion = new Companion();
    public final List<Banner2> items = new ArrayList<>();

    public static final class Companion {
        public final int getFooterType() {
            return FOOTER_TYPE;
        }
    }

    public void setData(List<Banner2> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == FOOTER_TYPE ? new View(parent.getContext()) : new ImageView(parent.getContext());
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView instanceof ImageView) {
            Glide.with(holder.itemView).load(items.get(position).getDisplayUrl()).into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(v -> items.get(holder.getAdapterPosition()).open(v.getContext(), StringKeys.decode("")));
        }
    }
}

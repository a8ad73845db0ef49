package app.feature.main.list.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.banner.BannerViewHolder;
import app.provider.delegate.model.PageInfo2;

public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Callback2 {
        void onItemClick(int pos);
    }

    public final List<PageInfo2> items = new ArrayList<>();
    public Callback2 listener;

    public BannerAdapter(List<PageInfo2> initial) {
        items.addAll(initial);
    }

    @Override public int getItemCount() { return items.size(); }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder h = (BannerViewHolder) holder;
            PageInfo2 it = items.get(position);

            h.setTitle(it.getTitle());
            h.bindStyle(it.isSelected(), it.getCount() > 0);

            h.setClickListener(v -> {
                Callback2 l = listener;
                if (l != null) l.onItemClick(position);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        View view = inf.inflate(R.layout.jp, parent, false);
        return new BannerViewHolder(view);
    }

    public void setOnItemClickListener(Callback2 l) { this.listener = l; }
}

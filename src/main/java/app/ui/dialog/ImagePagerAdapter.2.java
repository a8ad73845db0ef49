package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.cache.image.PhotoInfo2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImagePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final View.OnClickListener clickListener;
    public final Function0<Unit> function0;
    public final List<PhotoInfo2> items;

    public ImagePagerAdapter(List<PhotoInfo2> items, View.OnClickListener clickListener, Function0<Unit> function0) {
        this.items = items;
        this.clickListener = clickListener;
        this.function0 = function0;
    }

    // With more than one item the pager loops endlessly
    @Override // RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size() > 1 ? Integer.MAX_VALUE : this.items.size();
    }

    @Override // RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.jl, viewGroup, false);
        return new ImageViewHolder(inflate, function0, clickListener);
    }

    @Override // RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ImageViewHolder) {
            ((ImageViewHolder) viewHolder).bind(getItem(i));
        }
    }

    public final PhotoInfo2 getItem(int i) {
        return this.items.get(i % this.items.size());
    }
}

/*
 * Backs a horizontal strip of Page tiles. clearItems and addItems replace the list in batches,
 * each triggering a full rebind, and every tile view gets the fixed width passed to the
 * constructor. The adapter's highlighted flag is copied into each page's config at bind time, and
 * the current listener is handed to each view holder as it is created.
 */
package app.photo.picker.ui.list.data.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.page.Page;
import app.ui.page.PageListener;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
    public boolean highlighted;
    public PageListener pageListener;
    public int itemWidth;
    public List<Page> items = new ArrayList<>();

    public PhotoAdapter(int width) {
        this.itemWidth = width;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        Page page = this.items.get(position);
        // Highlight state lives on the adapter, and PhotoViewHolder.bind reads this copy, so
        // setHighlighted shows only after a rebind.
        page.getConfig().highlighted = this.highlighted;
        holder.bind(page);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kb, parent, false);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.width = this.itemWidth;
        view.setLayoutParams(lp);
        return new PhotoViewHolder(view, this.pageListener);
    }

    public void addItems(List<Page> pages) {
        this.items.addAll(pages);
        notifyDataSetChanged();
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }
}

package app.ui.pager.registry.feature.ui.record;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cache.pages2.Page;
import app.launch.ui.core.model.app2.RecordTabPage;
import app.launch.ui.core.model.app2.StateListener;

/**
 * The records saved under the base path (one file each, newest first) for RecordListFragment; the callback follows
 * each load: loading or refreshing, then success, or empty when there is none.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Callback2 {
        void onDone();

        void onEmpty();

        void onRefresh();

        void onSuccess();

        void onNetworkError();

        void onLoadError();

        void onContent();

        void onLoading();
    }

    public final List<File> records = new ArrayList<>();
    public String basePath;
    public Callback2 callback;
    public RecordTabPage owner;
    public StateListener pageListener;

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void setOwner(RecordTabPage owner) {
        this.owner = owner;
    }

    public void setPageListener(StateListener pageListener) {
        this.pageListener = pageListener;
    }

    public void refresh() {
        if (callback != null) {
            callback.onRefresh();
        }
        load(0, 0, basePath, null);
    }

    public void load(int position, int count, String pageId, Page page) {
        if (callback != null && records.isEmpty()) {
            callback.onLoading();
        }
        File[] files = basePath == null ? null : new File(basePath).listFiles(File::isFile);
        records.clear();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            records.addAll(Arrays.asList(files));
        }
        notifyDataSetChanged();
        if (callback != null) {
            if (records.isEmpty()) {
                callback.onEmpty();
            } else {
                callback.onSuccess();
            }
        }
    }

    public Object getItemAt(int position) {
        return position >= 0 && position < records.size() ? records.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 4));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(holder.itemView).load(records.get(position)).into((ImageView) holder.itemView);
    }
}

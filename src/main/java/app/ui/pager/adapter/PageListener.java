package app.ui.pager.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.downloader.DownloadTask2;

/**
 * The paged grid of one tab: it takes the pages the loader hands it (onPagesLoaded/onPagesUpdated),
 * shows them as thumbnails and tells its Callback2 the state of the list (loading, content, empty,
 * error, last page).
 */
public class PageListener extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The state of the list, as the host shows it. */
    public interface Callback2 {
        default void onLoading() {
        }

        default void onContent() {
        }

        default void onSuccess() {
        }

        default void onEmpty() {
        }

        default void onError() {
        }

        default void onErrorMessage() {
        }

        default void onFailedToast() {
        }

        default void onLoadFailed() {
        }

        default void onNoNetwork() {
        }

        default void onIdle() {
        }

        default void onLastPage() {
        }

        default void onRetry() {
        }
    }

    public final int id;
    public final String title;
    public final boolean pageable;
    public final List<Object> items = new ArrayList<>();
    public Callback2 callback;
    public GridLayoutManager layoutManager;
    public Object listener;
    public String path;
    public int itemWidthDp;
    public int itemHeightDp;
    public boolean staggered;
    public boolean checkable;
    public boolean enabled = true;
    public boolean loading;
    public boolean lastPage;
    public int page;

    public PageListener(int id, String title, boolean pageable) {
        this.id = id;
        this.title = title;
        this.pageable = pageable;
    }

    public PageListener() {
        this(0, null, true);
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(int widthDp, int heightDp) {
        this.itemWidthDp = widthDp;
        this.itemHeightDp = heightDp;
    }

    public void setStaggered(boolean staggered) {
        this.staggered = staggered;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Asks for the next page, unless one is loading or the last one came. */
    public void loadMore() {
        if (!enabled || loading || lastPage || !pageable) {
            return;
        }
        loading = true;
        page++;
        if (callback != null) callback.onLoading();
    }

    /** Starts over from the first page. */
    public void reload() {
        page = 0;
        lastPage = false;
        loading = true;
        if (callback != null) callback.onRetry();
    }

    public void onStart() {
        loading = true;
        if (callback != null) callback.onLoading();
    }

    public void onRefresh() {
        items.clear();
        page = 0;
        lastPage = false;
        notifyDataSetChanged();
        if (callback != null) callback.onLoading();
    }

    public void onPagesLoaded(List<?> pages, boolean isPreload) {
        loading = false;
        items.clear();
        if (pages != null) items.addAll(pages);
        notifyDataSetChanged();
        if (callback != null) {
            if (items.isEmpty()) callback.onEmpty();
            else callback.onSuccess();
        }
    }

    public void onPagesUpdated(List<?> pages, boolean loadMore, boolean isPreload) {
        loading = false;
        if (!loadMore) items.clear();
        if (pages == null || pages.isEmpty()) {
            lastPage = loadMore;
        } else {
            items.addAll(pages);
        }
        notifyDataSetChanged();
        if (callback != null) {
            if (items.isEmpty()) callback.onEmpty();
            else if (lastPage) callback.onLastPage();
            else callback.onContent();
        }
    }

    public void onMessage(String types, String message) {
        loading = false;
        if (callback != null) callback.onErrorMessage();
    }

    public void onProgress(String hash, int progress) {
    }

    public void onDownloadResult(String hash, DownloadTask2.DownloadResult result) {
        notifyDataSetChanged();
    }

    public void onEnd() {
        loading = false;
        lastPage = true;
        if (callback != null) callback.onLastPage();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        int w = itemWidthDp > 0 ? (int) (itemWidthDp * density) : ViewGroup.LayoutParams.MATCH_PARENT;
        int h = itemHeightDp > 0 ? (int) (itemHeightDp * density) : w;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(w, h));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        holder.itemView.setTag(item);
        if (item instanceof String) {
            Glide.with(holder.itemView).load((String) item).into((ImageView) holder.itemView);
        }
    }
}

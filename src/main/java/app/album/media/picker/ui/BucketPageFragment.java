package app.album.media.picker.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import bolts.Task;

import app.ads.view.AdInfo2;
import app.ads.view.ImageInfo;
import app.album.adapter.AlbumItemListener;
import app.album.adapter.AlbumPhotoAdapter;
import app.album.media.gallery.presenter.AlbumGridPresenter;
import app.album.media.gallery.ui.LoadPauseControl;
import app.camera.picker.ImageSelectHelper;
import app.camera.picker.MediaQuery;
import app.camera.picker.SelectionState;

/**
 * The picker's bucket page: the media of one bucket (none: the device's recent photos) in a grid; a cell's check
 * is handed to the picker page (its listener) as a pick or an unpick, a cell's tap as a preview.
 */
public final class BucketPageFragment extends Fragment implements AlbumItemListener {
    public static final Companion companion = new Companion();

    public AdInfo2 bucket;
    public AlbumGridPresenter listener;
    public LoadPauseControl callback;
    public final AlbumPhotoAdapter adapter = new AlbumPhotoAdapter(this);
    public final ArrayList<ImageInfo> items = new ArrayList<>();
    public boolean busy;
    public boolean editable = true;
    public RecyclerView list;

    public static final class Companion {
        public final BucketPageFragment newInstance(AdInfo2 bucket) {
            BucketPageFragment page = new BucketPageFragment();
            page.bucket = bucket;
            return page;
        }
    }

    public final void setListener(AlbumGridPresenter listener) {
        this.listener = listener;
    }

    public final void setCallback(LoadPauseControl callback) {
        this.callback = callback;
    }

    public final boolean isBusy() {
        return busy;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView view = new RecyclerView(inflater.getContext());
        view.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        view.setAdapter(adapter);
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (callback == null) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    callback.resumeLoad();
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    callback.pauseLoad();
                }
            }
        });
        list = view;
        return view;
    }

    /** Shows a bucket: its media are read off the main thread (none given: the recent photos). */
    public final void update(AdInfo2 bucket) {
        this.bucket = bucket;
        Context context = getContext();
        if (context == null) {
            return;
        }
        busy = true;
        Task.callInBackground(() -> bucket != null ? MediaQuery.queryImagesByBucket(context, bucket.getId())
                        : (List<ImageInfo>) MediaQuery.getPhotos(context))
                .continueWith(task -> {
                    busy = false;
                    if (isAdded() && task.getResult() != null && this.bucket == bucket) {
                        setItems(task.getResult());
                    }
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    public final void setItems(List<? extends ImageInfo> media) {
        items.clear();
        items.addAll(media);
        refreshSelection();
        adapter.setData(items);
    }

    /** A photo taken from the picker goes first in the page. */
    public final void addItem(String path) {
        ImageInfo image = new ImageInfo(getContext());
        image.setPath(path);
        items.add(0, image);
        adapter.setData(items);
    }

    public final void onUpdateList(List<Long> ids) {
        adapter.setSelectedIds(ids);
        adapter.notifyDataSetChanged();
    }

    public final void onAddItems(List<Long> ids, ImageInfo item) {
        adapter.setSelectedIds(ids);
        adapter.setCurrent(item);
    }

    public final void refreshSelection() {
        ImageSelectHelper helper = SelectionState.INSTANCE.get();
        List<Long> ids = helper != null ? helper.getIds() : null;
        adapter.setSelectedIds(ids != null ? ids : new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(ImageInfo itemData, int position) {
        if (editable && listener != null) {
            listener.select(itemData);
        }
    }

    @Override
    public void onDeleteClick(ImageInfo itemData, int position) {
        if (editable && listener != null) {
            listener.deselect(itemData);
        }
    }

    @Override
    public void onAddClick() {
        if (listener != null) {
            listener.refresh();
        }
    }

    @Override
    public void onClear() {
        if (listener != null) {
            listener.clearSelection();
        }
    }

    @Override
    public void onPreview(ArrayList<ImageInfo> images, int index) {
        if (listener != null) {
            listener.showPreview(new ArrayList<>(items), index, bucket != null ? bucket.getFolderName() : null);
        }
    }

    @Override
    public boolean isSelectionMode() {
        return listener != null && listener.isEmpty();
    }
}

package app.photo.edit.main.page.tab.fragment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import bolts.Task;

import app.ads.view.ImageInfo;
import app.camera.picker.MediaQuery;
import app.photo.edit.main.data.cache.pages.model.Page;
import app.photo.tab.core.ui.fragment.pager.fragment.StringDecoder2;
import app.photo.tab.fragment.PageEventListener;

/** A tab of the photo tabs page: the device's recent photos; a tap reports the photo as the picked item. */
public class RenderTab extends Fragment implements StringDecoder2 {
    public int type;
    public PageEventListener listener;
    public final ArrayList<ImageInfo> photos = new ArrayList<>();
    public int selected = -1;
    public RecyclerView grid;

    public final void setType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public final void setListener(PageEventListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView view = new ImageView(parent.getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 4));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageInfo photo = photos.get(position);
                ImageView view = (ImageView) holder.itemView;
                Glide.with(view).load(photo.path).into(view);
                view.setSelected(position == selected);
                view.setOnClickListener(v -> onPhotoClick(position));
            }

            @Override
            public int getItemCount() {
                return photos.size();
            }
        });
        Task.callInBackground(() -> MediaQuery.getPhotos(inflater.getContext().getApplicationContext()))
                .continueWith(task -> {
                    if (isAdded() && task.getResult() != null) {
                        photos.clear();
                        photos.addAll(task.getResult());
                        grid.getAdapter().notifyDataSetChanged();
                    }
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
        return grid;
    }

    public final void onPhotoClick(int position) {
        selected = position;
        ImageInfo photo = photos.get(position);
        if (listener != null) {
            listener.onItemClick(new Page((int) photo.id, type, photo.title, photo.path));
        }
        if (grid != null) {
            grid.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onPageSelected() {
        if (grid != null) {
            grid.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void reset() {
        selected = -1;
        if (grid != null) {
            grid.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void update(int position, String time) {
        selected = position;
        if (grid != null) {
            grid.getAdapter().notifyDataSetChanged();
        }
    }
}

package app.gallery.edit;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bolts.Continuation;
import bolts.Task;

import com.bumptech.glide.Glide;
import com.bxxjandroid.cameraaccts.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import snow.EditDisplayView;

import app.ads.util.FeatureFlags;
import app.ads.util.ImageLoadKt;
import app.ads.util.StringKeys;
import app.cache.model.AlbumInfo;
import app.cache.model.PazzleItem;
import app.cache.model.PhotoRepository;

import kotlin.Unit;
import runtime.jvm.internal.Preconditions;

public final class EditAdapter extends EditDisplayView.Adapter {
    public static final boolean DEBUG = false;
    public static final String TAG = StringKeys.decode("");

    public List<? extends AlbumInfo> items;
    public Listener2 listener;
    public HashMap<String, List<PazzleItem>> pageItems = new HashMap<>();
    public PazzleItem selectedItem;
    public int selectedPage = -1;

    public static final class ThumbHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final View maskView;
        public final View borderView;

        public ThumbHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.uv);
            this.maskView = view.findViewById(R.id.b6z);
            this.borderView = view.findViewById(R.id.b6y);
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final void setSelected(boolean selected) {
            if (selected) {
                borderView.setVisibility(View.VISIBLE);
                maskView.setVisibility(View.VISIBLE);
            } else {
                borderView.setVisibility(View.GONE);
                maskView.setVisibility(View.GONE);
            }

        }
    }

    public interface Listener2 {
        void onSelected(PazzleItem item, int position);
    }

    public final void setItems(List<? extends AlbumInfo> items) {
        this.items = items;
    }

    public final void setListener(Listener2 listener) {
        this.listener = listener;
    }

    public static final List loadPage(EditAdapter adapter, int page) {
        Context context = FeatureFlags.getAppContext();
        List<? extends AlbumInfo> items = adapter.items;
        Preconditions.checkNotNull(items);
        return PhotoRepository.getPhotos(context, items.get(page).getPath());
    }

    public static final Unit onPageLoaded(EditAdapter adapter, int page, Task task) {
        if (task.isFaulted()) {
            adapter.setGroupStatus(page, EditDisplayView.Status.ERROR);
        } else {
            List<PazzleItem> items = (List)task.getResult();
            if (items.isEmpty()) {
                adapter.setGroupStatus(page, EditDisplayView.Status.EMPTY);
            } else {
                String key = String.valueOf(page);
                adapter.pageItems.put(key, items);
                adapter.notifyGroupChanged(page);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.u3, parent, false);
        return new EditAdapter.ThumbHolder(v);
    }

    @Override
    public void onChildClick(int page, int position) {
        List<PazzleItem> pageItemList = pageItems.get(String.valueOf(page));
        PazzleItem item = null;
        if (pageItemList != null) {
            PazzleItem localPazzleItem = pageItemList.get(position);
            item = localPazzleItem;
        }
        if (item != null) {
            if (item.isSelected()) {
                return;
            }
            if (!Preconditions.matches(this.selectedItem, item)) {
                item.setSelected(true);
                if (this.selectedItem != null) {
                    this.selectedItem.setSelected(false);
                }

                if (page == this.selectedPage) {
                    this.notifyGroupChanged(page);
                } else {
                    this.notifyGroupChanged(this.selectedPage);
                    this.notifyGroupChanged(page);
                }

                this.selectedItem = item;
                this.selectedPage = page;
                Listener2 listener2 = this.listener;
                if (listener2 != null) {
                    listener2.onSelected(item, position);
                }

            }
        }
    }

    @Override
    public void onBindChild(int page, int position, RecyclerView.ViewHolder holder) {
        if (holder instanceof EditAdapter.ThumbHolder) {
            List<PazzleItem> pageList = pageItems.get(String.valueOf(page));
            PazzleItem thumbnail = null;
            if (pageList != null) {
                PazzleItem localPazzleItem = pageList.get(position);
                thumbnail = localPazzleItem;
            }
            if (thumbnail != null) {
                Glide.with(holder.itemView.getContext())
                        .load(ImageLoadKt.toUrl(thumbnail.getUrl()))
                        .centerCrop()
                        .dontAnimate()
                        .into(((EditAdapter.ThumbHolder)holder).getImageView());
                ((EditAdapter.ThumbHolder)holder).setSelected(thumbnail.isSelected());
            }
        }
    }

    @Override
    public View onCreateGroupView(ViewGroup parent, int page) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.u7, parent, false);
        String style = StringKeys.decode("");
        Preconditions.checkNotNullExpressionValue(v, style);
        TextView textView = v.findViewById(R.id.b2c);
        String label;
        if (this.getItemCount() == 0) {
            label = "";
        } else {
            List<? extends AlbumInfo> list = this.items;
            Preconditions.checkNotNull(list);
            AlbumInfo item = list.get(page);
            label = item.getName();
        }

        textView.setText(label);
        return v;
    }

    @Override
    public int getItemCount() {
        Collection collection = (Collection)this.items;
        if (collection == null || collection.isEmpty()) {
            return 0;
        }
        List<? extends AlbumInfo> list = this.items;
        Preconditions.checkNotNull(list);
        return list.size();
    }

    @Override
    public int getChildCount(int page) {
        List<PazzleItem> pageList = pageItems.get(String.valueOf(page));
        Integer count = null;
        if (pageList != null) {
            count = pageList.size();
        }

        return count != null ? count : 0;
    }

    @Override
    public void onGroupExpand(int page) {
        if (DEBUG) {
            String tag = TAG;
            String prefix = StringKeys.decode("");
            String separator = StringKeys.decode("");
            List<? extends AlbumInfo> list = this.items;
            Preconditions.checkNotNull(list);
            AlbumInfo item = list.get(page);
            String label = item.getName();
            Log.d(tag, prefix + page + separator + label);
        }

        Task task = Task.callInBackground((Callable)(new Callable() {
            public final List call() {
                return loadPage(EditAdapter.this, page);
            }
        }));
        final EditAdapter outer = this;
        Continuation continuation = new Continuation() {
            public final Unit then(Task finalTask) {
                return onPageLoaded(outer, page, finalTask);
            }
        };
        task.continueWith(continuation, Task.UI_THREAD_EXECUTOR);
    }
}

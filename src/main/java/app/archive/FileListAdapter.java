package app.archive;

import android.annotation.SuppressLint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import snow.DownloadProgressView;

import app.ads.util.ImageLoadKt;
import app.ui.base.BaseListAdapter;

import lang.CallbackResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileListAdapter extends BaseListAdapter<MediaItem2> {
    public static int selectedPosition;
    public static final FileListAdapter.Companion companion = new FileListAdapter.Companion(null);
    public int progress;
    public MediaItem2 loadingItem;
    public MediaItem2 selectedItem;

    public boolean needsScroll = true;

    public Function2<View, Integer, Unit> clickCallback;

    public final void setOnItemClickListener(Function2<View, Integer, Unit> listener) {
        this.clickCallback = listener;
    }

    public final Function2<View, Integer, Unit> getClickCallback() {
        return clickCallback;
    }

    public static final void storeSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public void setItems(List<? extends MediaItem2> collection) {
        super.setItems(collection);
        this.needsScroll = true;
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.k7, parent, false);
        return new FileViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void startLoading(MediaItem2 item) {
        this.loadingItem = item;
        this.progress = 0;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void finishLoading(MediaItem2 item) {
        this.loadingItem = item;
        this.progress = 100;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setSelectedItem(MediaItem2 item) {
        this.selectedItem = item;
        notifyDataSetChanged();
    }

    @Override
    public void onBindItemHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        MediaItem2 data = getData(position);
        if (data == null) {
            return;
        }
        FileViewHolder viewHolder = holder instanceof FileViewHolder ? (FileViewHolder) holder : null;
        if (viewHolder != null) {
            TextView titleView = viewHolder.getTitleView();
            if (titleView != null) {
                String str = data.description;
                if (str == null) {
                    str = "";
                }
                titleView.setText(str);
            }
            if (position == selectedPosition && this.needsScroll) {
                this.needsScroll = false;
                FileViewHolder holderForPost = viewHolder;
                final int i = position;
                holderForPost.itemView.post(new Runnable() {
                    public final void run() {
                        FileListAdapter.performInitialClick(FileListAdapter.this, holderForPost, i);
                    }
                });
            }
            ImageView thumbnailView = viewHolder.getThumbnailView();
            if (thumbnailView != null) {
                ImageLoadKt.loadImageInto$default(thumbnailView, data.description, R.drawable.w5, R.drawable.w5, null, false, false, 56, null);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    FileListAdapter.onItemClicked(FileListAdapter.this, data, position, it);
                }
            });
            if (Intrinsics.areEqual((Object) this.selectedItem == null ? null : this.selectedItem.getSerial(), (Object) data.getSerial())) {
                View rowView = viewHolder.getRowView();
                if (rowView != null) {
                    rowView.setSelected(true);
                }
                TextView titleView2 = viewHolder.getTitleView();
                if (titleView2 != null) {
                    titleView2.setSelected(true);
                }
                TextPaint paint = null;
                TextView titleView3 = viewHolder.getTitleView();
                if (titleView3 != null) {
                    paint = titleView3.getPaint();
                }
                if (paint != null) {
                    paint.setFakeBoldText(true);
                }
            } else {
                View rowView2 = viewHolder.getRowView();
                if (rowView2 != null) {
                    rowView2.setSelected(false);
                }
                TextView titleView4 = viewHolder.getTitleView();
                if (titleView4 != null) {
                    titleView4.setSelected(false);
                }
                TextPaint paint2 = null;
                TextView titleView5 = viewHolder.getTitleView();
                if (titleView5 != null) {
                    paint2 = titleView5.getPaint();
                }
                if (paint2 != null) {
                    paint2.setFakeBoldText(false);
                }
            }
            if (Intrinsics.areEqual((Object) this.loadingItem == null ? null : this.loadingItem.getSerial(), (Object) data.getSerial())) {
                View progressView = viewHolder.getProgressView();
                if (progressView != null) {
                    progressView.setVisibility(this.progress >= 100 ? View.GONE : View.VISIBLE);
                }
                DownloadProgressView progressView2 = viewHolder.getProgressView();
                if (progressView2 != null) {
                    progressView2.setProgress(this.progress);
                }
                if (this.progress >= 100) {
                    this.loadingItem = null;
                }
            } else {
                View progressView3 = viewHolder.getProgressView();
                if (progressView3 != null) {
                    progressView3.setVisibility(View.GONE);
                }
            }
        }
    }

    public static final void performInitialClick(FileListAdapter adapter, FileViewHolder holder, int position) {
        Function2<View, Integer, Unit> callback = adapter.getClickCallback();
        if (callback != null) {
            callback.invoke(holder.itemView, Integer.valueOf(position));
        }
    }

    public static final void onItemClicked(FileListAdapter adapter, MediaItem2 item, int position, View view) {
        Function2<View, Integer, Unit> callback;
        if (!Intrinsics.areEqual((Object) adapter.selectedItem, (Object) item) && (callback = adapter.getClickCallback()) != null) {
            callback.invoke(view, Integer.valueOf(position));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setLoadingProgress(MediaItem2 item, int progress2) {
        this.loadingItem = item;
        this.progress = progress2;
        notifyDataSetChanged();
    }

    public static final class FileViewHolder extends BaseListAdapter.BaseViewHolder {
        public final View rowView;
        public final TextView titleView;
        public final ImageView thumbnailView;
        public final DownloadProgressView progressView;

        public FileViewHolder(View itemView) {
            super(itemView);
            View row = itemView.findViewById(R.id.ang);
            this.rowView = row;
            View title = itemView.findViewById(R.id.b2k);
            this.titleView = (TextView) title;
            View thumbnail = itemView.findViewById(R.id.a25);
            this.thumbnailView = (ImageView) thumbnail;
            View progressBar = itemView.findViewById(R.id.am8);
            this.progressView = (DownloadProgressView) progressBar;
            if (progressBar != null) {
                ((DownloadProgressView) progressBar).setMode(1001);
            }
        }

        public final ImageView getThumbnailView() {
            return this.thumbnailView;
        }

        public final DownloadProgressView getProgressView() {
            return this.progressView;
        }

        public final View getRowView() {
            return this.rowView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public void setSelectedPosition(int i) {
            FileListAdapter.storeSelectedPosition(i);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

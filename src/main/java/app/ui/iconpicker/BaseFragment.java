package app.ui.iconpicker;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.ads.util.StringKeys;
import app.cache.pages.DpUtils;
import app.cache.pages.PageEntry;
import app.cache.pages.FilterViewHolder;
import app.cache.pages.PageInfo2;
import app.cache.disk.DiskCache;
import app.cache.pages.DefaultMarker;
import app.ads.util.ImageLoadKt;
import app.util.gate.FeatureGate;
import app.bitmap.util.DisplayUtils;
import app.downloader.DownloadTask2;
import app.launch.ui.core.PageSelectListener;
import app.image.util.FilterConfig;

import kotlin.jvm.internal.Intrinsics;

public final class BaseFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int highlightColor;
    public boolean loading;

    public Callback2 listener;
    public PageSelectListener selectListener;
    public DiskCache pageLoader;

    public String selectedKey;
    public int selectedIndex;

    public final ArrayList<Object> items;

    public final HashSet<String> seenKeys;
    public final int categoryId;
    public final String categoryName;
    public final boolean lockEnabled;
    @NonNull
    public HashMap<String, PageEntry> downloadTasks;
    public boolean fitCenter;

    public BaseFragment(int categoryId, String categoryName, boolean lockEnabled) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.lockEnabled = lockEnabled;

        items = new ArrayList<>();
        downloadTasks = new HashMap<>();

        seenKeys = new HashSet<>();
        selectedIndex = -1;
        selectedKey = StringKeys.of("");
        pendingPages = new ArrayList<>();
    }

    public void setListener(@Nullable Callback2 listener) {
        this.listener = listener;
    }

    public void setSelectListener(PageSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setPageLoader(DiskCache pageLoader) {
        this.pageLoader = pageLoader;
    }

    public void setHighlightColor(String bkColor) {
        try {
            highlightColor = Color.parseColor(bkColor);
        } catch (Exception e) {
            highlightColor = Color.parseColor(StringKeys.of(""));
        }

    }

    public void showSearchResults() {
        loading = false;
        if (items.size() > 0) {
            if (listener != null) listener.showResults();
        } else {
            if (listener != null) listener.showNoResults();
        }
    }

    public void showGroups() {
        loading = false;
        if (items.size() > 0) {
            if (listener != null) listener.showContent();
        } else {
            if (listener != null) listener.showEmpty();
        }
    }

    public interface Callback2 {
        void showLoading();

        void showEmpty();

        void showFailure();

        void showContent();

        void showLoadMore();

        void showResults();

        void showNoResults();

        void onRefresh();
    }

    public static final class MenuItem extends RecyclerView.ViewHolder {

        public final ImageView iconView;
        public final ImageView downloadFlag;
        public final SeekBar progressBar;
        public final ImageView selectView;
        public final View obscuration;
        public final ImageView vipTip;
        public final View unlockView;

        public MenuItem(View itemView, int bkColor) {
            super(itemView);
            this.iconView = itemView.findViewById(FilterViewHolder.img_item_icon);
            this.downloadFlag = itemView.findViewById(FilterViewHolder.img_download_flag);
            this.progressBar = itemView.findViewById(FilterViewHolder.support_skbar_progress);
            this.selectView = itemView.findViewById(FilterViewHolder.img_select);
            this.obscuration = itemView.findViewById(FilterViewHolder.obscuration_view);
            this.vipTip = itemView.findViewById(FilterViewHolder.iv_need_buy_tip);
            this.unlockView = itemView.findViewById(FilterViewHolder.ll_unlock);

            RelativeLayout rl = itemView.findViewById(FilterViewHolder.rl_container);
            rl.getLayoutParams().width = getItemSize();
            rl.getLayoutParams().height = getItemSize();
            iconView.setBackgroundColor(bkColor);
        }


        public void bind(boolean haveListener, PageInfo2.MenuItem.Page item,
                         boolean downloading, int progress, String selectedName, boolean supportSelect, boolean fitCenter) {

            if (item.isFree()) {
                if (supportSelect && Intrinsics.areEqual(selectedName, item.getKey())) {
                    showSelected();
                } else {
                    showIdle();
                }
            } else {
                if (downloading) {
                    showProgress(progress);
                } else {
                    showFlag();
                }
            }
            if (fitCenter) {
                iconView.setBackgroundResource(DefaultMarker.common_dark_repeat);
                Glide.with(iconView.getContext())
                        .load(ImageLoadKt.resolveImageUrl(item.getCover()))
                        .fitCenter()
                        .into(iconView);
            } else {
                Glide.with(iconView.getContext())
                        .load(ImageLoadKt.resolveImageUrl(item.getCover()))
                        .centerCrop()
                        .into(iconView);

            }

            if (item.getVipLevel() > 0){
                vipTip.setVisibility(View.VISIBLE);
                vipTip.setImageResource(FeatureGate.Companion.isVipEnabled()?DefaultMarker.icon_vip:DefaultMarker.icon_try);
            }else {
                vipTip.setVisibility(View.GONE);
            }

            if (haveListener &&  item.getVipLevel() >0 && FilterConfig.Companion.isFiltered(item.getKey())){
                unlockView.setVisibility(View.GONE);
            }else {
                unlockView.setVisibility(View.GONE);
            }

        }

        public void showFlag() {
            downloadFlag.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            selectView.setSelected(false);
            obscuration.setVisibility(View.GONE);
        }

        public void showProgress(final int percent) {
            downloadFlag.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(percent);
            selectView.setSelected(false);
            obscuration.setVisibility(View.VISIBLE);
        }

        public void showSelected() {
            downloadFlag.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            selectView.setSelected(true);
            obscuration.setVisibility(View.GONE);
        }

        public void showIdle() {
            downloadFlag.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            selectView.setSelected(false);
            obscuration.setVisibility(View.GONE);
        }

        // Four icons per row across the screen width, minus a fixed margin
        public int getItemSize() {
            final float spacing = DisplayUtils.pxToDp(itemView.getContext(), 20);
            final float width = DisplayUtils.getScreenWidth(itemView.getContext()) - spacing;
            return (int) (width / 4);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuItem(LayoutInflater.from(parent.getContext())
                .inflate(DpUtils.view_resource_item_icon_layout_v2, parent, false), highlightColor);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MenuItem) {
            final Object item = getItemAt(position);
            if (item instanceof PageInfo2.MenuItem.Page) {
                holder.itemView.setOnClickListener(view -> {
                    if (pageLoader != null)
                        pageLoader.onPageClick(((PageInfo2.MenuItem.Page) item).getKey(), categoryName);
                    PageInfo2.MenuItem.Page page = (PageInfo2.MenuItem.Page) item;
                    if (page.getVipLevel() >0 && FilterConfig.Companion.isFiltered(page.getKey())){
                        if (selectListener != null){
                            selectListener.onPageSelected(position,categoryId,categoryName, page);
                        }else {
                            selectItem(position,categoryId,categoryName, page);
                        }
                    }else {
                        selectItem(position,categoryId,categoryName, page);
                    }

                });
                final boolean downloading = downloadTasks.containsKey(((PageInfo2.MenuItem.Page) item).getKey());
                final int progress = downloading
                        ? Objects.requireNonNull(downloadTasks.get(((PageInfo2.MenuItem.Page) item).getKey())).getProgress()
                        : 0;

                ((MenuItem) holder).bind(selectListener != null,(PageInfo2.MenuItem.Page) item, downloading, progress, selectedKey, lockEnabled, fitCenter);
                if (needScroll && position == 1) {
                    holder.itemView.post(() -> clickHolder(holder));
                    needScroll = false;
                }
            }
        }

    }

    private static void clickHolder(RecyclerView.ViewHolder holder) {
        holder.itemView.performClick();
    }

    public void startTask(final int position, final PageInfo2.MenuItem.Page item) {
        if (!downloadTasks.containsKey(item.getKey())) {
            downloadTasks.put(item.getKey(), new PageEntry(position, item, 0));
            if (pageLoader != null) pageLoader.addDownload(categoryId, categoryName, item);
            notifyItemChanged(position);
        }
    }

    @Nullable
    public Object getItemAt(int pos) {
        if (isIndexOutOfRange(pos)) return "";
        return items.get(pos);
    }

    public boolean isIndexOutOfRange(int pos) {
        return (pos < 0 || pos >= items.size());
    }

    public ArrayList<PageInfo2.MenuItem.BaseFragment> pendingPages;

    public void setPageGroups(@NotNull List<PageInfo2.MenuItem.BaseFragment> groups, boolean hasCache) {
        if (pageIndex == 0) {
            items.clear();
            seenKeys.clear();
            if(!hasCache){
                if (listener != null) listener.onRefresh();
                pageIndex++;
                loading = false;
            }
            pendingPages.addAll(groups);
        } else {
            pageIndex++;
            loading = false;
        }
        for (PageInfo2.MenuItem.BaseFragment group : groups) {
            if (seenKeys.contains(String.valueOf(group.getId())))
                continue;
            else
                seenKeys.add(String.valueOf(group.getId()));

            items.addAll(Objects.requireNonNull(group.getPages()));
        }

        notifyDataSetChanged();
    }

    public void addPages(@NotNull List<? extends PageInfo2.MenuItem.Page> items, boolean hasCache) {
        if (pageIndex == 0) {
            this.items.clear();
            seenKeys.clear();
            if(!hasCache){
                if (listener != null) listener.onRefresh();
                pageIndex++;
                loading = false;
            }
        } else {
            pageIndex++;
            loading = false;
        }

        for (PageInfo2.MenuItem.Page page : items) {
            if (seenKeys.contains(page.getKey())) continue;
            seenKeys.add(page.getKey());
            this.items.add(page);
        }

        notifyDataSetChanged();
    }


    public void updateSelection(String key) {
        if (selectedIndex == -1) return;
        selectedKey = key;
        notifyItemChanged(selectedIndex);
        selectedIndex = -1;
    }

    public void updateProgress(String key, int progress) {
        if (!downloadTasks.containsKey(key)) return;
        PageEntry tracker = downloadTasks.get(key);
        if (tracker != null) {
            tracker.setProgress(progress);
            notifyItemChanged(tracker.getPosition());
        }
    }

    public void markDownloaded(String key, String selectedName) {
        if (!downloadTasks.containsKey(key)) return;
        PageEntry tracker = downloadTasks.get(key);
        if (tracker != null) {
            tracker.getPage().setText(selectedName);
            tracker.getPage().setSelected(true);
            downloadTasks.remove(key);
            notifyItemChanged(tracker.getPosition());
        }
    }

    public void onDownloadFinished(String key, DownloadTask2.DownloadResult result) {
        if (!downloadTasks.containsKey(key)) return;
        PageEntry tracker = downloadTasks.get(key);
        if (tracker != null) {
            notifyItemChanged(tracker.getPosition());
            downloadTasks.remove(key);
        }
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
        final PageInfo2.MenuItem.Page page = SelectedPageStore.Companion.getSelectedPage();
        if (page != null && Intrinsics.areEqual(selectedKey, page.getKey())) {
            List<Object> updateItems = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                if (item instanceof PageInfo2.MenuItem.Page && Intrinsics.areEqual(((PageInfo2.MenuItem.Page) item).getKey(), selectedKey)) {
                    selectedIndex = i;
                    updateItems.add(item);
                }
            }

            if (!updateItems.isEmpty()) {
                Object itemActual = updateItems.get(0);
                if (itemActual instanceof PageInfo2.MenuItem.Page) {
                    PageInfo2.MenuItem.Page actual = (PageInfo2.MenuItem.Page) itemActual;

                    actual.setText(page.getText());
                    actual.setSelected(page.isFree());
                    SelectedPageStore.Companion.setSelectedPage(null);
                }
            }

        }
        notifyItemRangeChanged(0, getItemCount());
    }

    public void onLoadFailed() {
        loading = false;
        if (items.size() > 0) {
            if(pageIndex == 0){
                if (listener != null)
                    listener.showContent();
            }else {
                if (listener != null)
                    listener.showLoadMore();
            }

        } else {
            if (listener != null)
                listener.showFailure();
        }
    }


    public void loadNextPage() {
        if (loading) return;
        if (pageIndex == 0) {
            if (listener != null)
                listener.showLoading();
        }
        loading = true;
        if (pageLoader != null) pageLoader.loadPage(categoryId, pageIndex);
    }


    public void onKeywordChanged(String keyword) {

    }

    public boolean needScroll;
    public int pageIndex;


    public final void selectItem(@Nullable Integer position, @Nullable Integer categoryId, @Nullable String categoryName, @Nullable PageInfo2.MenuItem.Page item) {
        int resolvedPosition;
        if (position != null) {
            int it = position;
            resolvedPosition = it;
        } else {
            resolvedPosition = -1;
        }

        if (resolvedPosition >= 0 && item != null) {
            this.selectedIndex = position;
            if (item.isFree()) {
                if (this.pageLoader != null) {
                    int id = Objects.requireNonNull(categoryId);
                    String name = Objects.requireNonNull(categoryName);
                    this.pageLoader.startDownload(id, name, item);
                }
            } else {
                this.startTask(position, item);
            }
        }

    }
}

package app.cache.model;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import snow.AdFlowItemView;
import snow.TabPagerView;

import app.ads.util.FeatureFlags;
import app.ads.util.StringKeys;
import app.ads.callback.ProgressListener;
import app.model.Score;
import app.cache.core.ads.pages.FilterViewHolder;
import app.media.bitmap.saver.ExecutorHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AlbumTabPagerAdapter extends TabPagerView.Adapter {
   public static final boolean DEBUG;
   public static final String TAG;
   public HashMap<String, List<Object>> loadedPages;
   public int maxCount;
   public int selectedCount;
   public List<? extends AlbumInfo> items;
   public AlbumTabPagerAdapter.ItemSelectListener listener;

   static {
      DEBUG = false;
      TAG = StringKeys.decode("");
   }

   public AlbumTabPagerAdapter() {
      this.loadedPages = new HashMap<>();
   }

   public final void setItems(List<? extends AlbumInfo> items) {
      this.items = items;
   }

   public final void setMaxCount(int maxCount) {
      this.maxCount = maxCount;
   }

   public final void setListener(AlbumTabPagerAdapter.ItemSelectListener listener) {
      this.listener = listener;
   }

   @Override
   public int getCount() {
      Collection<? extends AlbumInfo> collection = this.items;
      if (collection == null || collection.isEmpty()) {
         return 0;
      }
      return this.items.size();
   }

   // 1 for a native ad entry, 0 for an image entry, -1 when the position is not loaded
   public final int getItemType(int parent, int child) {
      Collection<Object> collection = this.loadedPages.get(String.valueOf(parent));
      if (collection != null && !collection.isEmpty()) {
         List<Object> pageItems = this.loadedPages.get(String.valueOf(parent));
         if (pageItems.size() > child) {
            pageItems = this.loadedPages.get(String.valueOf(parent));
            return pageItems.get(child) instanceof Score ? 1 : 0;
         }
      }

      return -1;
   }

   @Override
   public int getChildCount(int parent) {
      List<Object> list = this.loadedPages.get(String.valueOf(parent));
      return list != null ? list.size() : 0;
   }

   @Override
   public View createTabView(ViewGroup parent, int position) {
      View view = LayoutInflater.from(parent.getContext()).inflate(ApplyUpdateTask.view_tab_item_layout, parent, false);
      TextView titleView = (TextView)view.findViewById(OcrEngine.tv_tab_item_title);
      titleView.setVisibility(View.VISIBLE);
      ((TextView)view.findViewById(OcrEngine.tv_tab_mission_item_title)).setVisibility(View.GONE);
      String title;
      if (this.getCount() == 0) {
         title = "";
      } else {
         List<? extends AlbumInfo> list = this.items;
         title = list.get(position).getName();
      }

      titleView.setText(title);
      return view;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == 1) {
         return new AlbumTabPagerAdapter.EventTracker(LayoutInflater.from(parent.getContext()).inflate(ApplyUpdateTask.layout_pazzle_native_ad, parent, false));
      }
      return new AlbumTabPagerAdapter.ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(ApplyUpdateTask.view_resource_item_layout, parent, false));
   }

   @Override
   public void onBindChildViewHolder(int parent, int item, RecyclerView.ViewHolder holder) {
      if (holder instanceof AlbumTabPagerAdapter.ImageViewHolder) {
         List<Object> list = this.loadedPages.get(String.valueOf(parent));
         Object entry;
         if (list != null) {
            entry = list.get(item);
         } else {
            entry = null;
         }

         PazzleItem pazzleItem = (PazzleItem)entry;
         RequestBuilder builder = Glide.with(holder.itemView.getContext()).load(pazzleItem.getUrl()).placeholder(LoadingDialog.a_logo_app_placeholder_icon).centerCrop().dontAnimate();
         AlbumTabPagerAdapter.ImageViewHolder imageHolder = (AlbumTabPagerAdapter.ImageViewHolder)holder;
         builder.into(imageHolder.getImageView());
         imageHolder.setSelectedState(pazzleItem.isSelected());
      }

   }

   @Override
   public void loadPage(int page) {
      if (DEBUG) {
         String tag = TAG;
         String prefix = StringKeys.decode("");
         String separator = StringKeys.decode("");
         List<? extends AlbumInfo> list = this.items;
         Log.d(tag, prefix + page + separator + list.get(page).getName());
      }

      Task.call(() -> loadPageItems(this, page), ExecutorHolder.getBackgroundExecutor())
            .continueWith(task -> onPageLoaded(this, page, task), Task.UI_THREAD_EXECUTOR);
   }

   public final void removeItem(int parent, int index, int position) {
      Collection<Object> collection = this.loadedPages.get(String.valueOf(parent));
      if (collection != null && !collection.isEmpty()) {
         List<Object> pageItems = this.loadedPages.get(String.valueOf(parent));
         if (pageItems.size() > index) {
            pageItems = this.loadedPages.get(String.valueOf(parent));
            pageItems.remove(index);
            this.notifyChildRemoved(parent, index, position);
         }
      }

   }

   // The selection callback is accepted but not used.
   public final void setOnSelectionListener(Function3<? super Integer, ? super Integer, ? super Integer, Unit> onSelection) {
   }

   @Override
   public void onItemClick(int parent, int child) {
      Collection<Object> collection = this.loadedPages.get(String.valueOf(parent));
      if (collection != null && !collection.isEmpty()) {
         List<Object> pageItems = this.loadedPages.get(String.valueOf(parent));
         if (pageItems.size() > child && this.getItemType(parent, child) == 0) {
            List<Object> list = this.loadedPages.get(String.valueOf(parent));
            Object entry;
            if (list != null) {
               entry = list.get(child);
            } else {
               entry = null;
            }

            PazzleItem pazzleItem = (PazzleItem)entry;
            pazzleItem.setPosition(parent);
            if (pazzleItem.isSelected()) {
               --this.selectedCount;
               AlbumTabPagerAdapter.ItemSelectListener currentListener = this.listener;
               if (currentListener != null) {
                  currentListener.onItemDeselected(pazzleItem, child);
               }

               pazzleItem.setSelected(false);
               this.setPageChecked(parent, false);
            } else {
               int count = this.selectedCount;
               if (count >= this.maxCount) {
                  AlbumTabPagerAdapter.ItemSelectListener currentListener = this.listener;
                  if (currentListener != null) {
                     currentListener.onMaxReached();
                  }
               } else {
                  this.selectedCount = count + 1;
                  AlbumTabPagerAdapter.ItemSelectListener currentListener = this.listener;
                  if (currentListener != null) {
                     currentListener.onItemSelected(pazzleItem, child);
                  }

                  pazzleItem.setSelected(true);
                  this.setPageChecked(parent, false);
               }
            }
         }
      }

   }

   public static final List loadPageItems(AlbumTabPagerAdapter adapter, int page) {
      Context context = FeatureFlags.getAppContext();
      List<? extends AlbumInfo> list = adapter.items;
      return CoverRenderer.loadImages(context, list.get(page).getPath());
   }

   public static final Unit onPageLoaded(AlbumTabPagerAdapter adapter, int page, Task task) {
      if (task.isFaulted()) {
         adapter.setLoadState(page, TabPagerView.LoadState.ERROR);
      } else {
         List result = (List)task.getResult();
         if (result.isEmpty()) {
            adapter.setLoadState(page, TabPagerView.LoadState.EMPTY);
         } else {
            adapter.loadedPages.put(String.valueOf(page), result);
            adapter.setPageChecked(page, true);
         }
      }

      return Unit.INSTANCE;
   }

   public final void deselectItem(PazzleItem pazzleItem) {
      --this.selectedCount;
      pazzleItem.setSelected(false);
      this.setPageChecked(pazzleItem.getPosition(), false);
   }

   public interface ItemSelectListener {
      void onItemSelected(PazzleItem pazzleItem, int position);

      void onItemDeselected(PazzleItem pazzleItem, int position);

      void onMaxReached();
   }

   public static final class EventTracker extends RecyclerView.ViewHolder {
      public final AdFlowItemView adView;
      public int position;
      public Function1<? super Integer, Unit> deleteCallback;

      public EventTracker(View itemView) {
         super(itemView);
         this.adView = (AdFlowItemView)itemView.findViewById(FilterViewHolder.fad_view);
         this.adView.setOnClickDeleteListener(new ProgressListener() {
            @Override
            public void onDelete(int index) {
               Function1<Integer, Unit> callback = EventTracker.this.getDeleteCallback();
               if (callback != null) {
                  callback.invoke(EventTracker.positionOf(EventTracker.this));
               }

            }
         });
      }

      public static final int positionOf(EventTracker holder) {
         return holder.position;
      }

      public final Function1<Integer, Unit> getDeleteCallback() {
         return (Function1<Integer, Unit>)this.deleteCallback;
      }
   }

   public static final class ImageViewHolder extends RecyclerView.ViewHolder {
      public final ImageView imageView;
      public final View shadowView;
      public final View selectFlagView;

      public ImageViewHolder(View itemView) {
         super(itemView);
         this.imageView = (ImageView)itemView.findViewById(OcrEngine.img_item_icon);
         this.shadowView = itemView.findViewById(OcrEngine.view_shadow);
         this.selectFlagView = itemView.findViewById(OcrEngine.view_select_flag);
      }

      public final ImageView getImageView() {
         return this.imageView;
      }

      public final void setSelectedState(boolean isSelected) {
         if (isSelected) {
            this.selectFlagView.setVisibility(View.VISIBLE);
            this.shadowView.setVisibility(View.VISIBLE);
         } else {
            this.selectFlagView.setVisibility(View.GONE);
            this.shadowView.setVisibility(View.GONE);
         }

      }
   }
}

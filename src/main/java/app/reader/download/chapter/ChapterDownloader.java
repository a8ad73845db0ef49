package app.reader.download.chapter;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.filter.FilterDownloadListener;
import app.filter.Filter;
import app.filter.FilterGroup;
import app.filter.FilterManager;
import app.ads.util.StringKeys;
import app.pager.photo.PhotoSource;

import app.core2.PermissionRequester;
import app.core2.PermissionStatus;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ChapterDownloader implements PhotoSource {
   public static Map<String, ? extends List<? extends Filter>> groupedFilters;
   public static final ChapterDownloader.Companion Companion = new ChapterDownloader.Companion((DefaultConstructorMarker)null);
   public boolean emptyGroup;
   public final List<String> groupNames = new ArrayList<>();
   public final List<Filter> items;
   public final Map<Integer, Pair<Integer, Integer>> ranges = new LinkedHashMap<>();
   public CoroutineScope job;
   public int selectedIndex;
   public int selectedId;

   public static Map getGroupedFilters() {
      return groupedFilters;
   }

   public static void setGroupedFilters(Map filters) {
      groupedFilters = filters;
   }

   public ChapterDownloader() {
      this.items = new ArrayList<>();
      this.job = CoroutineScopeKt.MainScope();
      this.selectedIndex = -1;
      this.selectedId = -1;
   }

   public final Filter getSelected() {
      return CollectionsKt.getOrNull(this.items, this.selectedIndex);
   }

   public final void setSelectedId(int id) {
      this.selectedId = id;
   }

   public final List<Filter> getItems() {
      return this.items;
   }

   public final void buildGroups() {
      Map<String, List<Filter>> onlineGroups = FilterManager.INSTANCE.getFilterMapOf(16);
      this.groupNames.clear();
      this.items.clear();
      this.ranges.clear();
      Map<String, ? extends List<? extends Filter>> cached = groupedFilters;
      if (cached == null || cached.isEmpty()) {
         // no cached downloads: the default filter followed by the online groups
         Map<String, List<Filter>> merged = MapsKt.mutableMapOf(TuplesKt.to(StringKeys.create(""), CollectionsKt.listOf(FilterManager.INSTANCE.getOriginalFilter())));
         for (Map.Entry<String, List<Filter>> onlineGroup : onlineGroups.entrySet()) {
            merged.put(onlineGroup.getKey(), onlineGroup.getValue());
         }

         for (Map.Entry<String, List<Filter>> group : merged.entrySet()) {
            if (!group.getValue().isEmpty()) {
               this.ranges.put(this.groupNames.size(), TuplesKt.to(this.items.size(), this.items.size() + group.getValue().size() - 1));
               this.groupNames.add(group.getKey());
               this.items.addAll(group.getValue());
            }
         }
      } else {
         // cached downloads: one group per category, online filters first
         this.emptyGroup = true;
         this.ranges.put(this.groupNames.size(), TuplesKt.to(this.items.size(), this.items.size()));
         this.groupNames.add(StringKeys.create(""));
         this.items.addAll(CollectionsKt.listOf(FilterManager.INSTANCE.getOriginalFilter()));
         for (Map.Entry<Integer, FilterGroup> entry : FilterManager.INSTANCE.getCameraGroups().entrySet()) {
            List<Filter> sharedGroups = onlineGroups.get(entry.getValue().getName());
            if (sharedGroups == null) {
               sharedGroups = new ArrayList<>();
            }

            List<? extends Filter> downloadGroup;
            Map<String, ? extends List<? extends Filter>> cachedGroups = groupedFilters;
            if (cachedGroups == null || (downloadGroup = cachedGroups.get(entry.getValue().getName())) == null) {
               downloadGroup = new ArrayList<>();
            }

            if (sharedGroups.size() + downloadGroup.size() > 0) {
               this.ranges.put(this.groupNames.size(), TuplesKt.to(this.items.size(), this.items.size() + sharedGroups.size() - 1 + downloadGroup.size()));
               this.groupNames.add(entry.getValue().getName());
               if (!sharedGroups.isEmpty()) {
                  this.items.addAll(sharedGroups);
               }

               if (!downloadGroup.isEmpty()) {
                  this.items.addAll(downloadGroup);
               }
            }
         }
      }

      if (this.selectedId > -1) {
         int size = this.items.size();
         for (int index = 0; index < size; ++index) {
            if (this.items.get(index).id == this.selectedId) {
               this.selectedIndex = index;
               return;
            }
         }
      }
   }

   public final boolean isEmpty() {
      return this.groupNames.size() == 0 || this.items.size() == 0;
   }

   public final void load() {
      groupedFilters = FilterManager.getFilterMap$default(FilterManager.INSTANCE, 0, 1, null);
      CoroutineScope scope = this.job;
      if (scope != null) {
         BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PrefetchContinuation(null));
      }
   }

   public final void download(Context context, Filter filter, PanelStateListener loadListener) {
      Activity activity;
      if (context instanceof Activity) {
         activity = (Activity)context;
      } else {
         activity = null;
      }

      if (activity == null) {
         return;
      }

      if (PermissionRequester.with(activity).check(StringKeys.create("")) != PermissionStatus.GRANTED) {
         filter.state = 4;
         if (loadListener != null) {
            loadListener.onFinish(filter);
         }
         return;
      }

      FilterManager.INSTANCE.setDownloading(filter);
      FilterDownloadListener downloadListener = new DownloadCallback(loadListener);
      downloadListener.setFilter(filter);
      FilterManager.INSTANCE.downloadFilter(context, filter, downloadListener);
   }

   public final int getSafeIndex() {
      int index = this.selectedIndex;
      return index < 0 ? 1 : index;
   }

   public final int indexOf(Filter item) {
      int size = this.items.size();
      for (int index = 0; index < size; ++index) {
         if (this.items.get(index).id == item.id) {
            return index;
         }
      }

      return -1;
   }

   public final boolean isInRange(int index) {
      Iterator<Integer> keys = this.ranges.keySet().iterator();

      while (keys.hasNext()) {
         int key = keys.next();
         Pair<Integer, Integer> range = this.ranges.get(key);
         if (range != null && this.selectedIndex >= range.getFirst() && this.selectedIndex <= range.getSecond() && index == key) {
            return true;
         }
      }

      return false;
   }

   public final void setSelectedIndex(int index) {
      this.selectedIndex = index;
   }

   public final List<String> getGroupNames() {
      return this.groupNames;
   }

   public final int findGroupIndex(int itemIndex) {
      int returnValue = -1;

      for (Map.Entry<Integer, Pair<Integer, Integer>> entry : this.ranges.entrySet()) {
         if (entry.getValue().getFirst() <= itemIndex && entry.getValue().getSecond() >= itemIndex) {
            returnValue = entry.getKey();
         }
      }

      return returnValue;
   }

   @Override
   public int count() {
      return this.items.size();
   }

   public final boolean shouldShow() {
      boolean grouped = this.emptyGroup;
      if (!grouped) {
         Map cached = groupedFilters;
         if (cached != null && !cached.isEmpty()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public Filter get(int index) {
      return CollectionsKt.getOrNull(this.items, index);
   }

   public final int getRangeStart(int tab) {
      Pair<Integer, Integer> range = this.ranges.get(tab);
      return range == null ? -1 : range.getFirst();
   }

   public final void updateProgress(float progressInPixels, int groupIndex) {
      Filter selected = this.getSelected();
      if (selected != null) {
         selected.percent = progressInPixels / 100.0F;
      }

      String groupName = CollectionsKt.getOrNull(this.groupNames, groupIndex);
      if (groupName != null) {
         List<? extends Filter> filters;
         Map<String, ? extends List<? extends Filter>> cached = groupedFilters;
         if (cached == null || (filters = cached.get(groupName)) == null) {
            filters = CollectionsKt.emptyList();
         }

         for (Filter filter : filters) {
            if (filter.id == this.selectedId) {
               filter.percent = progressInPixels / 100.0F;
               break;
            }
         }
      }
   }

   public final void cancel() {
      CoroutineScope scope = this.job;
      if (scope != null) {
         CoroutineScopeKt.cancel(scope, null);
      }

      this.job = null;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}

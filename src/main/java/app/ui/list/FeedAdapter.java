package app.ui.list;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import snow.ExceptionLayout;

import app.home.banner.holder.Banner2;
import app.home.banner.holder.BannerCache;
import app.core.common.base.BaseListAdapter.BaseViewHolder;
import app.ui.base.LoadMoreAdapter;
import app.ui.base.LoadState;
import app.core.common.data.City;
import app.core.common.data.LocalCache;
import app.bitmap.util.DisplayUtils;
import app.core.common.util.FeatureFlags;
import app.ads.util.ImageLoadKt;
import app.core.common.util.StringDecoder2;
import app.core.common.util.analytics.EventTracker;
import app.core.common.util.config.AppConfig;
import app.model2.ItemWrapper;
import app.core.common.util.feed.photo.GridItemHolder;
import app.core.common.util.flags.UiSwitches;
import app.core.common.util.link.prefix.Prefixes;
import app.ads.callback.ProgressListener;
import app.core.common.util.load.removal.RemovableItem;
import app.gallery.holder.MediaListAdapter;
import app.media.list.MediaViewHolder;
import app.media.list.PhotoItemHolder;
import app.core.common.util.page.remote.model.entity.FeedItem;
import app.config.loader.ContentViewHolder;
import app.main.ui.home.page.MenuItem;
import app.core.startup.main.template.record.TemplateUseRecord;
import app.main.ui.photo.model.PhotoRecord;

public final class FeedAdapter extends LoadMoreAdapter<ItemWrapper> implements ProgressListener {

   public static final FeedAdapter.Flags FLAGS = new FeedAdapter.Flags((DefaultConstructorMarker)null);
   public static final boolean DEBUG = false;
   public static final String TAG = StringDecoder2.decode("");
   public final MenuItem pageLoader;
   public final FragmentManager fragmentManager;
   public final Function1<Integer, Unit> typeListener;
   public ArrayList<TemplateUseRecord> items;
   public int totalCount;
   public int firstIndex;
   public int lastIndex;
   public Function1<? super String, Unit> actionListener;
   public Function0<Unit> retryCallback;
   public boolean trackingEnabled;

   public FeedAdapter(MenuItem pageLoader, FragmentManager fragmentManager, Function1<? super Integer, Unit> typeListener) {
      super();
      this.pageLoader = pageLoader;
      this.fragmentManager = fragmentManager;
      this.typeListener = (Function1<Integer, Unit>)typeListener;
      this.items = new ArrayList<>();
      this.firstIndex = -1;
      this.lastIndex = -1;
      this.trackingEnabled = FeatureFlags.isEnabled(FeatureFlags.Flag.TRACKING) ? UiSwitches.isLoadMoreEnabled() : true;
   }

   public static final boolean getDEBUG() {
      return DEBUG;
   }

   public static final String getTAG() {
      return TAG;
   }

   @Override
   public int getItemViewType(int position) {
      int type = super.getItemViewType(position);
      if (type == 1) {
         ItemWrapper data = this.getData(position);
         int itemType;
         if (data != null) {
            itemType = data.getType();
         } else {
            itemType = 1;
         }

         return itemType;
      } else {
         return type;
      }
   }

   // Returns the payload of the first item whose feed item id equals the given id.
   public final FeedItem findFeedItem(String id) {
      for (ItemWrapper wrapper : this.getItems()) {
         Object payload = wrapper.getPayload();
         FeedItem candidate = payload instanceof FeedItem ? (FeedItem)payload : null;
         if (Intrinsics.areEqual(id, candidate != null ? candidate.getId() : null)) {
            Object match = wrapper.getPayload();
            return match instanceof FeedItem ? (FeedItem)match : null;
         }
      }

      return null;
   }

   @Override
   public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = this.getInflater(parent.getContext());
      if (DEBUG) {
         Log.d(TAG, StringDecoder2.decode("") + viewType);
      }

      BaseViewHolder holder;
      switch(viewType) {
      case 1:
         holder = (BaseViewHolder)GridItemHolder.create(parent.getContext());
         break;
      case 5:
         if (DEBUG) {
            Log.d(TAG, StringDecoder2.decode(""));
         }

         holder = (BaseViewHolder)(new MediaViewHolder(inflater.inflate(R.layout.m6, parent, false), this.actionListener, (DefaultConstructorMarker)null));
         break;
      case 4096:
         holder = this.createContentHolder(parent);
         break;
      default:
         holder = (BaseViewHolder)(new PhotoItemHolder(inflater.inflate(R.layout.m_, parent, false), this.actionListener, (DefaultConstructorMarker)null));
      }

      return holder;
   }

   public final Function0<Unit> getRetryCallback() {
      return this.retryCallback;
   }

   public final void setRetryCallback(Function0<Unit> retryCallback) {
      this.retryCallback = retryCallback;
   }

   @Override
   public void bindHolder(BaseViewHolder holder, int position) {
      ItemWrapper data = this.getData(position);
      if (data == null) {
         return;
      }

      if (DEBUG) {
         Log.d(TAG, StringDecoder2.decode("") + holder.getClass().getCanonicalName());
      }

      if (holder instanceof ItemHolder) {
         ((ItemHolder)holder).bindItems(this.items, this.isSingleItem(), this.totalCount);
      } else if (holder instanceof GridItemHolder) {
         GridItemHolder gridHolder = (GridItemHolder)holder;
         gridHolder.itemIndex = position - 1;
         gridHolder.setTrackingInfo(StringDecoder2.decode(""), StringDecoder2.decode(""));
         Object payload = data.getPayload();
         gridHolder.setImage((PhotoRecord)payload);
      } else if (holder instanceof MediaViewHolder) {
         Object payload = data.getPayload();
         FeedItem item = (FeedItem)payload;
         MediaViewHolder mediaHolder = (MediaViewHolder)holder;
         mediaHolder.bind(item);
         // Holders bound inside the current visible range start right away.
         if (position <= this.lastIndex && this.firstIndex <= position) {
            mediaHolder.onVisible();
         }
      } else if (holder instanceof PhotoItemHolder) {
         PhotoItemHolder photoHolder = (PhotoItemHolder)holder;
         Object payload = data.getPayload();
         photoHolder.bind((FeedItem)payload);
      } else if (holder instanceof ContentViewHolder) {
         ContentViewHolder contentHolder = (ContentViewHolder)holder;
         contentHolder.setContent(this.items, this.isSingleItem(), this.totalCount);
         contentHolder.setRetryAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
               Function0<Unit> callback = FeedAdapter.this.getRetryCallback();
               if (callback != null) {
                  callback.invoke();
               }

               return Unit.INSTANCE;
            }
         });
      }
   }

   @Override
   public void onViewRecycled(BaseViewHolder holder) {
      if (holder instanceof MediaViewHolder) {
         ((MediaViewHolder)holder).release();
      }

      super.onViewRecycled(holder);
   }

   public final void showLoadState(LoadState newState) {
      if (!this.trackingEnabled) {
         return;
      }

      super.setLoadState(newState);
   }

   public final BaseViewHolder createContentHolder(ViewGroup parent) {
      LayoutInflater inflater = this.getInflater(parent.getContext());
      StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
      params.setFullSpan(true);
      View view;
      if (UiSwitches.isCompactLayout()) {
         view = inflater.inflate(R.layout.k_, parent, false);
      } else {
         view = inflater.inflate(R.layout.k9, parent, false);
      }

      view.setLayoutParams(params);
      return new ContentViewHolder(view, this.pageLoader, this.fragmentManager);
   }

   public final boolean isSingleItem() {
      return this.getItems().size() < 2;
   }

   @Override
   public void removeItem(int position) {
      ArrayList<ItemWrapper> items = this.getItems();
      if (position >= 0 && position < items.size()) {
         ItemWrapper wrapper = items.get(position);
         if (wrapper.getType() == 768 && wrapper.getPayload() instanceof RemovableItem) {
            Function1<Integer, Unit> listener = this.typeListener;
            if (listener != null) {
               Object payload = wrapper.getPayload();
               listener.invoke(((RemovableItem)payload).getType());
            }

            this.notifyItemRemoved(position);
            items.remove(position);
         }
      }
   }

   public final void setActionListener(Function1<? super String, Unit> listener) {
      this.actionListener = listener;
   }

   public final void setItems(List<TemplateUseRecord> items, int totalCount) {
      this.totalCount = totalCount;
      this.items.clear();
      this.items.addAll(items);
      this.notifyItemChanged(0);
   }

   public final void appendItems(List<ItemWrapper> items) {
      if (!this.trackingEnabled) {
         return;
      }

      this.getItemCount();
      this.getItems().addAll(items);
      this.notifyDataSetChanged();
   }

   public static final class ItemHolder extends BaseViewHolder {
      public TextView descText;
      public LinearLayoutCompat contentLayout;
      public boolean showLoading;
      public boolean hasImage;
      public ImageView footerIcon;
      public TextView subtitleText;
      public TextView countBadge;
      public ExceptionLayout loadingLayout;
      public boolean checked;
      public LinearLayoutCompat actionLayout;
      public ImageView imageView;
      public MediaListAdapter adapter;
      public String lastImageUrl;
      public LinearLayout fallbackLayout;
      public RecyclerView recyclerView;
      public ImageView bannerImage;
      public TextView titleView;

      protected ItemHolder() {
         super(null);
      }

      public static final boolean isChecked(ItemHolder holder) {
         return holder.checked;
      }

      public static final void setChecked(ItemHolder holder, boolean checked) {
         holder.checked = checked;
      }

      public static final void onImageClick(Banner2 banner, String url, View view) {
         banner.launch(view.getContext(), "");
         String prefix = Prefixes.Companion.hasKnownPrefix(url) ? Prefixes.Companion.getPrefixed(url) : "";
         EventTracker.sendExtendedEventDefaults$default(StringDecoder2.decode(""), null, null, StringDecoder2.decode(""), prefix, null, url, null, null, null, null, null, null, null, null, null, null, 130982, null);
      }

      public final void toggleViews(boolean showList) {
         if (showList) {
            ViewGroup list = this.recyclerView;
            if (list != null) {
               list.setVisibility(View.VISIBLE);
            }

            LinearLayout fallback = this.fallbackLayout;
            if (fallback != null) {
               fallback.setVisibility(View.GONE);
            }
         } else {
            ViewGroup list = this.recyclerView;
            if (list != null) {
               list.setVisibility(View.GONE);
            }

            LinearLayout fallback = this.fallbackLayout;
            if (fallback != null) {
               fallback.setVisibility(View.VISIBLE);
            }
         }
      }

      public final Banner2 getBanner(int placementType) {
         List<Banner2> banners = BannerCache.Companion.getBannersOfType(placementType);
         if (!banners.isEmpty()) {
            return banners.get(0);
         }

         return null;
      }

      public final void bindItems(List<TemplateUseRecord> items, boolean isSingleItem, int totalCount) {
         MediaListAdapter listAdapter = this.adapter;
         if (listAdapter != null) {
            listAdapter.setData(items);
         }

         if (FeedAdapter.FLAGS.isDebug()) {
            Log.d(FeedAdapter.FLAGS.getTag(), StringDecoder2.decode("") + items);
         }

         if (items != null && !items.isEmpty()) {
            this.toggleViews(true);
         } else {
            this.toggleViews(false);
         }

         City city = LocalCache.Companion.getSelectedCity();
         if (FeedAdapter.FLAGS.isDebug()) {
            Log.d(FeedAdapter.FLAGS.getTag(), StringDecoder2.decode("") + city);
         }

         if (city != null) {
            this.titleView.setText(city.getName());
            this.subtitleText.setText(StringDecoder2.decode("") + city.getPyCode());
            ImageLoadKt.loadImageInto$default(this.imageView, city.getImg(), R.drawable.afp, R.drawable.afp, null, false, false, 112, null);
            this.actionLayout.setClickable(false);
            this.actionLayout.setEnabled(false);
         } else {
            TextView title = this.titleView;
            title.setText(title.getContext().getString(R.string.w6));
            TextView subtitle = this.subtitleText;
            subtitle.setText(subtitle.getContext().getString(R.string.uf));
            this.actionLayout.setClickable(true);
            this.actionLayout.setEnabled(true);
            this.imageView.setImageResource(R.drawable.afp);
         }

         LinearLayoutCompat action = this.actionLayout;
         if (action != null) {
            action.setVisibility(View.VISIBLE);
         }

         LinearLayoutCompat content = this.contentLayout;
         if (content != null) {
            content.setVisibility(View.VISIBLE);
         }

         if (totalCount > 0) {
            TextView badge = this.countBadge;
            if (badge != null) {
               badge.setVisibility(View.VISIBLE);
            }

            badge = this.countBadge;
            if (badge != null) {
               badge.setText(String.valueOf(totalCount));
            }
         } else {
            TextView badge = this.countBadge;
            if (badge != null) {
               badge.setVisibility(View.GONE);
            }
         }

         if (totalCount > 2) {
            TextView desc = this.descText;
            if (desc != null) {
               desc.setVisibility(View.VISIBLE);
            }
         } else {
            TextView desc = this.descText;
            if (desc != null) {
               desc.setVisibility(View.GONE);
            }
         }

         ExceptionLayout loading;
         if (this.showLoading && isSingleItem) {
            loading = this.loadingLayout;
            if (loading != null) {
               loading.setVisibility(View.VISIBLE);
            }

            loading = this.loadingLayout;
            if (loading != null) {
               loading.setLayoutState(ExceptionLayout.LayoutState.LOADING);
            }
         } else {
            loading = this.loadingLayout;
            if (loading != null) {
               loading.setVisibility(View.GONE);
            }
         }

         final ImageView bannerView = this.bannerImage;
         if (bannerView != null) {
            if (!this.hasImage) {
               bannerView.setVisibility(View.GONE);
            } else {
               final Banner2 banner = this.getBanner(9);
               if (banner != null) {
                  final String url = banner.getBannerUrl();
                  if (url != null) {
                     Float ratio = banner.getAspectRatio();
                     if (ratio != null) {
                        float aspectRatio = ratio;
                        if (!this.checked || !Intrinsics.areEqual(url, this.lastImageUrl)) {
                           if (FeedAdapter.FLAGS.isDebug()) {
                              Log.d(FeedAdapter.FLAGS.getTag(), StringDecoder2.decode(""));
                           }

                           this.lastImageUrl = url;
                           bannerView.setVisibility(View.VISIBLE);
                           bannerView.setOnClickListener(view -> onImageClick(banner, url, view));
                           if (aspectRatio > 0.0F) {
                              int width = DisplayUtils.getScreenSize(bannerView.getContext()).x;
                              bannerView.getLayoutParams().width = width;
                              bannerView.getLayoutParams().height = (int)(width / aspectRatio);
                           } else {
                              bannerView.setAdjustViewBounds(true);
                           }

                           Glide.with(bannerView).load(ImageLoadKt.toUrl(url)).placeholder(R.drawable.w2).error(R.drawable.w2).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().dontAnimate().into(new CustomTarget<Drawable>() {
                              @Override
                              public void onLoadCleared(Drawable placeholder) {
                                 bannerView.setImageDrawable(placeholder);
                              }

                              @Override
                              public void onLoadFailed(Drawable errorDrawable) {
                                 bannerView.setImageDrawable(errorDrawable);
                              }

                              @Override
                              public void onLoadStarted(Drawable placeholder) {
                              }

                              @Override
                              public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                 bannerView.setImageDrawable(resource);
                                 if (!isChecked(ItemHolder.this)) {
                                    String prefix = Prefixes.Companion.hasKnownPrefix(url) ? Prefixes.Companion.getPrefixed(url) : "";
                                    EventTracker.sendNonEmptyEvent$default(StringDecoder2.decode("FgVdMDIRC14w"), null, StringDecoder2.decode("FQVXMgEABAg="), prefix, null, url, null, null, null, null, null, null, 4050, null);
                                 }

                                 setChecked(ItemHolder.this, true);
                              }
                           });
                        }
                     }
                  }
               }
            }
         }

         ImageView footer = this.footerIcon;
         if (footer != null) {
            footer.setVisibility(AppConfig.isShowAdTag() ? View.VISIBLE : View.GONE);
         }
      }
   }

   public static final class Flags {
      public Flags() {
      }

      public final boolean isDebug() {
         return FeedAdapter.getDEBUG();
      }

      public final String getTag() {
         return FeedAdapter.getTAG();
      }

      public Flags(DefaultConstructorMarker marker) {
         this();
      }
   }

   // Adds the same spacing on every side of each item.
   public static final class SpacingDecoration extends RecyclerView.ItemDecoration {
      public final int spacing;

      public SpacingDecoration(int spacing) {
         this.spacing = spacing;
      }

      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
         int space = this.spacing;
         outRect.left = space;
         outRect.right = space;
         outRect.top = space;
         outRect.bottom = space;
      }
   }
}

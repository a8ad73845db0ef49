package app.banner.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.LinkedHashMap;
import java.util.List;

import app.ads.util.StringKeys;
import config.flags.FeatureFlags;
import app.cache.core.util.ui.banner.BannerTracker;
import app.feed.item.BannerPageAdapter;
import app.provider.delegate.model.TypedPayload;
import app.home.banner.holder.Banner2;
import ads.banner.view.BaseBannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BannerView extends BaseBannerView {
   public int currentPosition;
   public final int type;
   public Banner<TypedPayload, BannerPageAdapter> banner;
   public BannerPageAdapter bannerAdapter;
   public List<TypedPayload> dataList;

   public BannerView(Context context, int type) {
      super(context, null, 0);
      new LinkedHashMap();
      this.type = type;
      this.currentPosition = -1;
      this.initView();
   }

   public BannerView(Context context, int type, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? 1 : type);
   }

   private long getAutoPlayTimeInterval() {
      long interval = FeatureFlags.getAutoPlaySeconds();
      return interval * 1000L;
   }

   public static final void access$setCurrentPosition(BannerView bannerView, int position) {
      bannerView.currentPosition = position;
   }

   public final Banner<TypedPayload, BannerPageAdapter> getBanner() {
      return this.banner;
   }

   public final BannerPageAdapter getBannerAdapter() {
      return this.bannerAdapter;
   }

   public final int getType() {
      return this.type;
   }

   public final void setBanner(Banner<TypedPayload, BannerPageAdapter> banner) {
      this.banner = banner;
   }

   public final void setBannerAdapter(BannerPageAdapter bannerAdapter) {
      this.bannerAdapter = bannerAdapter;
   }

   public final void initView() {
      LayoutInflater.from(this.getContext()).inflate(com.bxxjandroid.cameraaccts.R.layout.j7, this);
      this.banner = this.findViewById(com.bxxjandroid.cameraaccts.R.id.banner);
      OnPageChangeListener onPageChangeListener = new OnPageChangeListener() {
         @Override
         public void onPageSelected(int position) {
            BannerAdapter adapter = BannerView.this.getBannerAdapter();
            if (adapter != null) {
               if (adapter.getItemCount() > position) {
                  adapter = BannerView.this.getBannerAdapter();
                  TypedPayload data;
                  if (adapter != null) {
                     data = (TypedPayload) adapter.getData(position);
                  } else {
                     data = null;
                  }

                  Function3<Integer, Banner2, Integer, Unit> onPageSelectedWithIndex = BannerView.this.getOnPageSelectedWithIndex();
                  if (onPageSelectedWithIndex != null) {
                     onPageSelectedWithIndex.invoke(position, null, 0);
                  }

                  Banner2 banner2;
                  if (data != null) {
                     Object payload = data.getValue();
                     banner2 = payload instanceof Banner2 ? (Banner2) payload : null;
                  } else {
                     banner2 = null;
                  }

                  if (banner2 != null) {
                     BannerTracker.INSTANCE.trackImpression(banner2, position, StringKeys.get(""));
                  }
               }
            }

         }

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageScrollStateChanged(int state) {
         }
      };
      Banner banner = this.banner;
      if (banner != null) {
         banner.addOnPageChangeListener(onPageChangeListener);
      }

      banner = this.banner;
      if (banner != null) {
         banner.setLoopTime(this.getAutoPlayTimeInterval());
      }

      if (this.type == 2) {
         banner = this.banner;
         if (banner != null) {
            banner.setBannerGalleryEffect(8, 8, 8, 1.0F);
         }

         banner = this.banner;
         if (banner != null) {
            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
            ConstraintLayout.LayoutParams constraintLayoutParams;
            constraintLayoutParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
            if (constraintLayoutParams != null) {
               constraintLayoutParams.dimensionRatio = StringKeys.get("");
            }
         }
      }

   }

   @Override
   @SuppressLint({"NotifyDataSetChanged"})
   public void setBannerList(List<TypedPayload> datas) {
      if (datas == null || datas.isEmpty()) {
         return;
      }

      if (this.dataList != null && this.dataList == datas && this.currentPosition == -1) {
         return;
      }

      this.currentPosition = -1;
      BannerPageAdapter adapter = this.bannerAdapter;
      if (adapter == null) {
         adapter = new BannerPageAdapter(this.type);
         class ItemClickListener extends Lambda implements Function2 {
            public ItemClickListener() {
               super(2);
            }

            @Override
            public Object invoke(Object data, Object position) {
               handleClick((TypedPayload) data, ((Number) position).intValue());
               return Unit.INSTANCE;
            }

            public final void handleClick(TypedPayload data, int position) {
               Object payload;
               if (data != null) {
                  payload = data.getValue();
               } else {
                  payload = null;
               }

               Banner2 banner2;
               if (payload instanceof Banner2) {
                  banner2 = (Banner2) payload;
               } else {
                  banner2 = null;
               }

               if (banner2 != null) {
                  BannerView bannerView = BannerView.this;
                  Function1<Banner2, Unit> clickBannerView = bannerView.getClickBannerView();
                  if (clickBannerView != null) {
                     clickBannerView.invoke(banner2);
                  }

                  BannerTracker pageLogger = BannerTracker.INSTANCE;
                  BannerPageAdapter bannerAdapter = bannerView.getBannerAdapter();
                  pageLogger.trackClick(banner2,
                          bannerAdapter != null ? Integer.valueOf(bannerAdapter.indexOfData(data)) : null,
                          StringKeys.get(""));
               }

            }
         }

         adapter.setOnItemClickListener(new ItemClickListener());
         class CloseClickListener extends Lambda implements Function2 {
            public CloseClickListener() {
               super(2);
            }

            @Override
            public Object invoke(Object data, Object position) {
               handleClose((TypedPayload) data, ((Number) position).intValue());
               return Unit.INSTANCE;
            }

            public final void handleClose(TypedPayload data, int position) {
               BannerView.this.currentPosition = position;
               Function2<TypedPayload, Integer, Unit> adCloseClickListener = BannerView.this.getAdCloseClickListener();
               if (adCloseClickListener != null) {
                  adCloseClickListener.invoke(data, position);
               }

            }
         }

         adapter.setOnCloseClickListener(new CloseClickListener());
         this.bannerAdapter = adapter;
      }

      adapter.setDatas(datas);
      adapter.notifyDataSetChanged();
      Banner banner = this.banner;
      Object currentAdapter;
      if (banner != null) {
         currentAdapter = banner.getAdapter();
      } else {
         currentAdapter = null;
      }

      if (currentAdapter == null) {
         banner = this.banner;
         if (banner != null) {
            // 轮播
            banner.setAdapter(adapter);
         }
      }

      this.scrollToNext(datas);
      if (!Intrinsics.areEqual(this.dataList, datas)) {
         Object payload = datas.get(0).getValue();
         Banner2 banner2;
         if (payload instanceof Banner2) {
            banner2 = (Banner2) payload;
         } else {
            banner2 = null;
         }

         if (banner2 != null) {
            BannerTracker.INSTANCE.trackImpression(banner2, 0, StringKeys.get(""));
         }
      }

      this.dataList = datas;
   }

   public final void scrollToNext(List<TypedPayload> datas) {
      Banner banner = this.banner;
      int position;
      if (banner != null) {
         position = banner.getCurrentItem();
      } else {
         position = 0;
      }

      int size = -1;
      if (datas != null) {
         size = datas.size();
      }

      if (position < size) {
         position = position + 1;
      } else {
         position = 0;
      }

      banner = this.banner;
      if (banner != null) {
         // 轮播到指定位置
         banner.setCurrentItem(position);
      }

   }

   @Override
   public void onDataChanged() {
      Banner banner = this.banner;
      if (banner != null) {
         banner.stop();
      }

   }

   @Override
   public void refreshContent() {
      Banner banner = this.banner;
      if (banner != null) {
         banner.start();
      }

   }
}

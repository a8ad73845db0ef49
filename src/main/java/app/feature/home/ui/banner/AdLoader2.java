package app.feature.home.ui.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bxxjandroid.cameraaccts.R;

import app.permission.request.PermissionHelper;
import app.common.core.ui.BaseListAdapter;
import app.ads.util.ImageLoadKt;
import app.ads.util.StringKeys;
import app.common.core.util.analytics.EventTracker;
import app.cache.image.Throttle;
import app.web.StringEncoder;
import app.home.banner.holder.Banner2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdLoader2 extends BaseListAdapter<Banner2> {
   public static final AdLoader2.Companion Companion = new AdLoader2.Companion(null);
   public static final String tag = StringKeys.get("");
   public int imageViewType;
   public final int adViewType;

   public AdLoader2() {
      this.adViewType = 1;
   }

   public static final String getTag() {
      return tag;
   }

   @Override
   public int getItemViewType(int position) {
      Banner2 data = this.getData(position);
      // An item whose url equals the tag uses the second layout
      if (Intrinsics.areEqual(tag, data != null ? data.getBannerUrl() : null)) {
         return this.adViewType;
      }
      return this.imageViewType;
   }

   @Override
   public BaseListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return viewType == this.adViewType
              ? new AdLoader2.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lw, parent, false))
              : new AdLoader2.ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lv, parent, false));
   }

   @Override
   public void onBindViewHolder(BaseListAdapter.BaseViewHolder holder, int position) {
      if (holder instanceof AdLoader2.ImageViewHolder) {
         ((AdLoader2.ImageViewHolder) holder).bind(this.getData(position), position);
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public final String getTag() {
         return AdLoader2.getTag();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class LoadingViewHolder extends BaseListAdapter.BaseViewHolder {
      public LoadingViewHolder(View view) {
         super(view);
      }
   }

   public static final class ImageViewHolder extends BaseListAdapter.BaseViewHolder {
      public Banner2 banner;
      public int position;
      public final ImageView imageView;

      public ImageViewHolder(View view) {
         super(view);
         this.imageView = (ImageView) view.findViewById(R.id.a0g);
         this.imageView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
               AdLoader2.ImageViewHolder.onItemClick(ImageViewHolder.this, v);
            }
         });
      }

      public static final void onItemClick(AdLoader2.ImageViewHolder imageViewHolder, View view) {
         // Ignore clicks that come too quickly after the last one
         if (!Throttle.isAllowed(500L)) {
            return;
         }
         Banner2 bannerDTO = imageViewHolder.banner;
         if (bannerDTO != null) {
            String url = bannerDTO.getLink();
            if (url != null) {
               String defaultPackage = StringKeys.get("");
               if (StringsKt.contains(url, defaultPackage, false)) {
                  PermissionHelper.Callback2 callback = PermissionHelper.GRANTED;
                  Context context = view.getContext();
                  Banner2 bannerDTO1 = imageViewHolder.banner;
                  String des = bannerDTO1 != null ? bannerDTO1.getDes() : null;
                  bannerDTO = imageViewHolder.banner;
                  callback.open(context, des, bannerDTO != null ? bannerDTO.getLink() : null);
                  String positionText = String.valueOf(imageViewHolder.position);
                  EventTracker.sendEvent(StringKeys.get(""), null, null, StringKeys.get(""), url, null, null, null, null, null, null, null, null, null, positionText, null, null, 114662, null);
               } else if (StringEncoder.INSTANCE.isValid(url)) {
                  StringEncoder.INSTANCE.openLink(url, view.getContext(), "");
                  String positionText = String.valueOf(imageViewHolder.position);
                  String urlParam = StringEncoder.INSTANCE.resolve(url);
                  EventTracker.sendEvent(StringKeys.get(""), null, null, StringKeys.get(""), urlParam, null, null, null, null, null, null, null, null, null, positionText, null, null, 114662, null);
               }
            }
         }
      }

      public final void bind(Banner2 banner, int position) {
         this.banner = banner;
         this.position = position;
         if (banner != null) {
            String url = banner.getBannerUrl();
            if (url != null) {
               if (!StringsKt.startsWith(url, StringKeys.get(""), true) && !StringsKt.startsWith(url, StringKeys.get(""), true)) {
                  ImageLoadKt.loadImageInto(this.imageView, url, R.drawable.j9, R.drawable.j9, DiskCacheStrategy.ALL, false, false, 96, null);
               } else {
                  ((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(this.imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.DATA)).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new CenterCrop()))).placeholder(R.drawable.j9)).error(R.drawable.j9)).into(this.imageView);
               }
            }
         }
      }
   }
}

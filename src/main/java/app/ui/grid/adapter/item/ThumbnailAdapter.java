package app.ui.grid.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bxxjandroid.cameraaccts.R;

import app.common.core.base.BaseListAdapter;
import app.ui.base.DimenUtils;
import app.bitmap.util.DisplayUtils;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.image2.ImageLoader;
import app.home.banner.holder.Banner2;
import app.sdk.device.AppFacade;
import app.web.StringEncoder;

public final class ThumbnailAdapter extends BaseListAdapter<Banner2> {

  public final int columns = 2;
  public float itemWidth;
  public final float spacingDp = 16.0f;

  public ThumbnailAdapter() {
      Context context = AppFacade.getContext();
      this.itemWidth = (DisplayUtils.getScreenWidth(context) - (this.columns + 1) * DimenUtils.dpToPx(context, this.spacingDp)) / this.columns;
  }

  public static final void onThumbClick(Banner2 banner2, View view) {
      AnalyticsEvents.sendEvent$default(StringKeys.get(""), null, null, null, null, null, StringKeys.get(""), null, null, String.valueOf(banner2.getBannerActivityId()), null, null, null, null, null, null, null, 130494, null);
      StringEncoder opener = StringEncoder.INSTANCE;
      String link = banner2.getLink();
      if (link == null) {
          link = "";
      }
      opener.openLink(link, view.getContext(), null);
  }

  @Override
  public BaseListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.m9, viewGroup, false);
      inflate.getLayoutParams().width = (int) this.itemWidth;
      return new ThumbnailHolder(inflate);
  }

  @Override
  public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
      final Banner2 data = getData(i);
      if (data == null) {
          return;
      }

      ThumbnailHolder thumbnailHolder = (ThumbnailHolder) (baseViewHolder instanceof ThumbnailHolder ? baseViewHolder : null);

      if (thumbnailHolder != null) {


          final ThumbnailHolder thumbnailHolder2 = thumbnailHolder;
          thumbnailHolder2.bind(data);
          thumbnailHolder2.itemView.setOnClickListener(view1 -> ThumbnailAdapter.onThumbClick(data, view1));


      }


  }

  public static final class ThumbnailHolder extends BaseViewHolder {
      public final ImageView image = ((ImageView) this.itemView.findViewById(R.id.xa));

      public ThumbnailHolder(View view) {
          super(view);
      }

      public final void bind(Banner2 banner2) {
          String imageUrl = banner2.getBannerUrl();
          if (imageUrl != null) {
              ImageLoader.loadImage$default(ImageLoader.INSTANCE, imageUrl, this.image, R.drawable.ja, R.drawable.ja, null, 16, null);
          }
      }
  }
}

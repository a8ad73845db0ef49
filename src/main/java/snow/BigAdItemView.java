package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import common.ext.core.lib.ads.widget.BaseAdLayout;

import app.ads.util.StringKeys;
import app.ads.ui.common.ads.StringUtils2;
import app.ads.ui.common.ads.ApiClient;
import app.ads.callback.ProgressListener;
import app.ui.base.DimenUtils;

import runtime.jvm.internal.Preconditions;
import runtime.jvm.internal.DefaultConstructorMarker;

public final class BigAdItemView extends BaseAdLayout {
   public static boolean isVertical;
   public static final BigAdItemView.SizeHelper sizeHelper = new BigAdItemView.SizeHelper((DefaultConstructorMarker)null);
   public FrameLayout bannerContainer;
   public ImageView deleteButton;
   public ProgressListener deleteListener;
   public View frameContainer;
   public int clickPosition = -1;

   public BigAdItemView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   public static final void setVertical(boolean value) {
      isVertical = value;
   }

   public static final void onDeleteClick(BigAdItemView itemView, View clicked) {
      Preconditions.checkNotNullParameter(itemView, StringKeys.decode(""));
      int position = itemView.clickPosition;
      if (position < 0) {
         return;
      }
      ProgressListener listener = itemView.deleteListener;
      if (listener != null) {
         listener.onDelete(position);
      }
   }

   public final void setClickPosition(int position) {
      this.clickPosition = position;
   }

   public final void setOnClickDeleteListener(ProgressListener listener) {
      this.deleteListener = listener;
   }

   public final void init() {
      View.inflate(this.getContext(), isVertical ? StringUtils2.ad_big_ad_item_vertical : StringUtils2.ad_big_ad_item, this);
      this.deleteButton = (ImageView)this.findViewById(ApiClient.iv_delete);
      ImageView button = this.deleteButton;
      if (button != null) {
         button.setVisibility(View.VISIBLE);
      }

      button = this.deleteButton;
      if (button != null) {
         button.setOnClickListener(clicked -> onDeleteClick(this, clicked));
      }

      View view = this.findViewById(ApiClient.banner_ad_container);
      Preconditions.checkNotNullExpressionValue(view, StringKeys.decode(""));
      this.bannerContainer = (FrameLayout)view;
      view = this.findViewById(ApiClient.frame_container);
      Preconditions.checkNotNullExpressionValue(view, StringKeys.decode(""));
      this.frameContainer = view;
   }

   public static final class SizeHelper {
      public SizeHelper() {
      }

      public final float computeHeight(Context context, float scale) {
         Preconditions.checkNotNullParameter(context, StringKeys.decode(""));
         return scale * (float)100 / (float)178 + (float)DimenUtils.dpToPx(context, (float)132);
      }

      // Uses the vertical layout when the given width fits the scaled ad plus a fixed margin.
      public final void updateVertical(Context context, float scale, int width) {
         Preconditions.checkNotNullParameter(context, StringKeys.decode(""));
         this.setVertical(width >= DimenUtils.dpToPx(context, (float)188) + scale * (float)100 / (float)178);
      }

      public final void setVertical(boolean value) {
         BigAdItemView.setVertical(value);
      }

      public SizeHelper(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}

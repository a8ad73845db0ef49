package app.home.common.ui.widget.ad.view.style;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.FeatureFlags;
import app.model3.ShapeParams;
import app.ui.base.DimenUtils;

public final class BannerStyleHelper {

   public static final int getStyleColor(Context context, int style) {
      int colorRes;
      if (style != 1 && style == 2) {
         colorRes = R.color.t4;
      } else {
         colorRes = 2131099811;
      }

      return ContextCompat.getColor(context, colorRes);
   }

   public static ShapeParams createShapeParams$default(Context context, boolean selected, int mask, Object ignored) {
      if ((mask & 2) != 0) {
         selected = false;
      }

      return createShapeParams(context, selected);
   }

   public static final int getStyleFillColor(Context context, int style) {
      int colorRes;
      if (style == 2) {
         colorRes = 2131099811;
      } else {
         colorRes = R.color.t4;
      }

      return ContextCompat.getColor(context, colorRes);
   }

   public static final int getStyleType() {
      boolean enabled = FeatureFlags.isEnabled(FeatureFlags.Flag.ENABLED);
      byte styleType = 1;
      if (enabled) {
         styleType = 2;
      }

      return styleType;
   }

   public static final boolean isStyleTwo(int style) {
      boolean result;
      if (style == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final ShapeParams createShapeParams(Context context, boolean selected) {
      ShapeParams shapeParams = new ShapeParams();
      if (selected) {
         shapeParams.setColors(ContextCompat.getColor(context, R.color.gj),
                 ContextCompat.getColor(context, R.color.gk));
         shapeParams.setCornerRadius(DimenUtils.dpToPx(context, 4.0F));
         shapeParams.setInset(DimenUtils.dpToPx(context, 4.0F), DimenUtils.dpToPx(context, 11.0F));
         shapeParams.setStrokeWidth(DimenUtils.dpToPx(context, 4.0F));
      } else {
         shapeParams.setColors(BannerStyleHelper.getStyleColor(context, BannerStyleHelper.getStyleType()),
                 ContextCompat.getColor(context, R.color.cc));
         shapeParams.setCornerRadius(DimenUtils.dpToPx(context, 4.0F));
         shapeParams.setInset(DimenUtils.dpToPx(context, 4.0F), DimenUtils.dpToPx(context, 12.0F));
         shapeParams.setStrokeWidth(DimenUtils.dpToPx(context, 4.0F));
      }

      shapeParams.setShape(0);
      shapeParams.setCornerType(4);
      shapeParams.setFillEnabled(BannerStyleHelper.isStyleTwo(BannerStyleHelper.getStyleType()));
      shapeParams.setFillColor(BannerStyleHelper.getStyleFillColor(context, BannerStyleHelper.getStyleType()));
      return shapeParams;
   }
}

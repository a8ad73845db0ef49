package app.ads.callbacks;

import android.graphics.BitmapFactory;

import app.core.sdk.ads.common.Holder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageSizeMapper extends Lambda<Holder<ImageRegion>> implements Function1<Object, Holder<ImageRegion>> {
   public final BitmapFactory.Options options;

   @Override
   public final Holder<ImageRegion> invoke(Object it) {
      return ItemTable.mapImageRegion(ItemTable.INSTANCE, it, this.options.outWidth, this.options.outHeight);
   }

   public ImageSizeMapper(BitmapFactory.Options options) {
      this.options = options;
      super(1);
   }
}

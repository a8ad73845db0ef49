package app.ads.callbacks;

import android.graphics.BitmapFactory;

import app.cache.request.PagedResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageSizeMapper extends Lambda<PagedResult<ImageRegion>> implements Function1<Object, PagedResult<ImageRegion>> {
   public final BitmapFactory.Options options;

   @Override
   public final PagedResult<ImageRegion> invoke(Object it) {
      return ItemTable.access$parseRegions(ItemTable.INSTANCE, it, this.options.outWidth, this.options.outHeight);
   }

   public ImageSizeMapper(BitmapFactory.Options options) {
      super(1);
      this.options = options;
   }
}

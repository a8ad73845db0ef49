package app.ads.callbacks;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.browser.nav.StickerBlurUtil;
import app.bitmap.util.DisplayUtils;
import app.bitmap.util.ImageLoader;
import app.edit.process.task.ImageData;
import app.edit.process.task.ImageTaskDecoder;
import app.cache.model4.FutureCache;

public final class Clock implements BlurEngine {
   @Override
   public Bitmap blur(Context context, Bitmap blurBitmap, int radius) {
      return StickerBlurUtil.blur(context, blurBitmap, 25);
   }

   @Override
   public Bitmap load(Context context, String url) throws InterruptedException, ExecutionException {
      Future<ImageData> future = FutureCache.getInstance().take(url);
      Bitmap bitmap = null;
      ImageData data = null;
      if (future != null) {
         data = future.get();
      }

      byte[] bytes = null;
      if (data != null) {
         bytes = data.getBytes();
      }

      ImageTaskDecoder processor = null;
      if (data != null) {
         processor = data.getProcessor();
      }

      boolean available;
      if (processor != null && processor.canDecode()) {
         available = true;
      } else {
         available = false;
      }

      if (available) {
         bitmap = processor.decode(bytes);
         return bitmap;
      } else {
         if (bytes != null) {
            bitmap = ImageLoader.decodeBitmap(bytes, (int) DisplayUtils.getScreenWidth(context), (int) DisplayUtils.getScreenHeight(context), true);
         }

         return bitmap;
      }
   }
}

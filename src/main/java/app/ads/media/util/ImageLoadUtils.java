package app.ads.media.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.util.StringDecoder2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import runtime.text.StringChecks;
import kotlin.text.StringsKt;

public final class ImageLoadUtils {
   public static final ArrayList<String> KNOWN_PREFIXES;

   static {
      StringDecoder2.decode("");
      KNOWN_PREFIXES = CollectionsKt.arrayListOf(new String[]{StringDecoder2.decode("")});
   }

   public static final boolean hasKnownPrefix(String url) {
      if (url == null) {
         return false;
      } else {
         Iterator<String> iterator = KNOWN_PREFIXES.iterator();

         while (iterator.hasNext()) {
            String prefix = iterator.next();
            if (StringsKt.contains(url, prefix, false)) {
               return true;
            }
         }

         return false;
      }
   }

   public static final String normalizeUrl(String url) {
      String result;
      if ((url == null || !StringChecks.endsWith$default(url, StringDecoder2.decode(""), false, 2, null))
            && (url == null || StringChecks.startsWith$default(url, StringDecoder2.decode(""), false, 2, null))
            && !hasKnownPrefix(url)) {
         String separator;
         if (url != null && StringsKt.contains(url, StringDecoder2.decode(""), false)) {
            separator = StringDecoder2.decode("");
         } else {
            separator = StringDecoder2.decode("");
         }

         result = new StringBuilder().append(url).append(separator).append(StringDecoder2.decode("")).toString();
      } else {
         if (url == null) {
            url = "";
         }

         result = url;
      }

      return result;
   }

   public static final void loadImageInto(ImageView view, String url, int placeholder, int error, DiskCacheStrategy diskCacheStrategy, boolean isDark, boolean smallImage) {
      Ref.LongRef adLogger = new Ref.LongRef();
      adLogger.element = System.currentTimeMillis();
      Context context = view.getContext();
      if (context != null) {
         Activity activity = null;
         if (context instanceof Activity) {
            activity = (Activity) context;
         } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            activity = baseContext instanceof Activity ? (Activity) baseContext : null;
         }

         // Skip loading into views whose activity is already going away
         if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (smallImage) {
               Glide.with(activity).load(isDark ? normalizeUrl(url) : url).placeholder(placeholder).error(error).diskCacheStrategy(diskCacheStrategy).centerCrop().dontAnimate().into(new CustomViewTarget<ImageView, Drawable>(view) {
                  public final ImageView.ScaleType scaleType = view.getScaleType();

                  @Override
                  public void onResourceCleared(Drawable placeholder) {
                     view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                     view.setImageDrawable(placeholder);
                  }

                  @Override
                  public void onLoadFailed(Drawable resource) {
                     view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                     view.setImageDrawable(resource);
                  }

                  @Override
                  public void onResourceLoading(Drawable placeholder) {
                     view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                     view.setImageDrawable(placeholder);
                  }

                  @Override
                  public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                     // Restore the view's own scale type once the real image arrives
                     view.setScaleType(this.scaleType);
                     view.setImageDrawable(resource);
                     if (resource instanceof WebpDrawable) {
                        ((WebpDrawable) resource).setLoopCount(-1);
                     }

                  }
               });
            } else {
               Ref.ObjectRef<String> imageUrl = new Ref.ObjectRef<>();
               imageUrl.element = isDark ? normalizeUrl(url) : url;
               Glide.with(activity).load((String) imageUrl.element).placeholder(placeholder).error(error).diskCacheStrategy(diskCacheStrategy).centerCrop().dontAnimate().priority(Priority.HIGH).addListener(new RequestListener<Drawable>() {
                  @Override
                  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                     // Animated WebP images loop forever
                     if (resource instanceof WebpDrawable) {
                        ((WebpDrawable) resource).setLoopCount(-1);
                     }

                     return false;
                  }

                  @Override
                  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                     return false;
                  }
               }).into(view);
            }

         }
      }
   }

   public static final void loadImage(ImageView view, String url, int placeholder, int error, DiskCacheStrategy diskCacheStrategy, boolean isDark, boolean smallImage) {
      boolean missingUrl;
      if (url != null && !StringChecks.isBlank(url)) {
         missingUrl = false;
      } else {
         missingUrl = true;
      }

      if (missingUrl) {
         view.setImageResource(error);
      } else {
         loadImageInto(view, url, placeholder, error, diskCacheStrategy, isDark, smallImage);
      }

   }

   // Each set bit in mask replaces the matching argument with its default value
   public static void loadImage$default(ImageView view, String url, int placeholder, int error, DiskCacheStrategy diskCacheStrategy, boolean isDark, boolean smallImage, int mask, Object marker) {
      if ((mask & 2) != 0) {
         placeholder = 0;
      }

      if ((mask & 4) != 0) {
         error = 0;
      }

      if ((mask & 8) != 0) {
         diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
      }

      if ((mask & 16) != 0) {
         isDark = true;
      }

      if ((mask & 32) != 0) {
         smallImage = false;
      }

      loadImage(view, url, placeholder, error, diskCacheStrategy, isDark, smallImage);
   }

   // Each set bit in mask replaces the matching argument with its default value
   public static void loadImageInto$default(ImageView view, String url, int placeholder, int error, DiskCacheStrategy diskCacheStrategy, boolean isDark, boolean smallImage, int mask, Object marker) {
      if ((mask & 4) != 0) {
         placeholder = 0;
      }

      if ((mask & 8) != 0) {
         error = 0;
      }

      if ((mask & 16) != 0) {
         diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
      }

      if ((mask & 32) != 0) {
         isDark = true;
      }

      if ((mask & 64) != 0) {
         smallImage = false;
      }

      loadImageInto(view, url, placeholder, error, diskCacheStrategy, isDark, smallImage);
   }

   public static final void loadScaledImage(ImageView view, int originalWidth, int originalHeight, String url, float scaleFactor, int placeholder, int error, DiskCacheStrategy diskCacheStrategy, RequestListener<Drawable> listener) {
      if (url != null) {
         String imageUrl = StringsKt.contains(url, StringDecoder2.decode(""), false) ? StringsKt.substringAfter(url, StringDecoder2.decode(""), url) : url;
         if (StringChecks.startsWith$default(url, StringDecoder2.decode(""), false, 2, null) || StringChecks.startsWith$default(url, StringDecoder2.decode(""), false, 2, null)) {
            // Append the scaled size to the request
            imageUrl = imageUrl + StringDecoder2.decode("") + (int) ((float) originalWidth * scaleFactor) + StringDecoder2.decode("") + (int) ((float) originalHeight * scaleFactor) + StringDecoder2.decode("");
         }

         if (listener != null) {
            Glide.with(view.getContext()).load(imageUrl).placeholder(placeholder).error(error).addListener(listener).diskCacheStrategy(diskCacheStrategy).into(view);
         } else {
            Glide.with(view.getContext()).load(imageUrl).placeholder(placeholder).error(error).diskCacheStrategy(diskCacheStrategy).into(view);
         }
      }

   }

   // Each set bit in mask replaces the matching argument with its default value
   public static void loadScaledImage$default(ImageView view, int originalWidth, int originalHeight, String url, float scaleFactor, int placeholder, int error, DiskCacheStrategy diskCacheStrategy, RequestListener listener, int mask, Object marker) {
      if ((mask & 8) != 0) {
         scaleFactor = 1.0F;
      }

      if ((mask & 16) != 0) {
         placeholder = 0;
      }

      if ((mask & 32) != 0) {
         error = 0;
      }

      if ((mask & 64) != 0) {
         diskCacheStrategy = DiskCacheStrategy.ALL;
      }

      if ((mask & 128) != 0) {
         listener = null;
      }

      loadScaledImage(view, originalWidth, originalHeight, url, scaleFactor, placeholder, error, diskCacheStrategy, listener);
   }

   public static final void loadImageSimple(ImageView view, String url) {
      loadImageInto$default(view, url, 0, 0, (DiskCacheStrategy) null, false, false, 124, null);
   }
}

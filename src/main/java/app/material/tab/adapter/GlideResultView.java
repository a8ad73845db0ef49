package app.material.tab.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.LinkedHashMap;
import java.util.Map;

import snow.RetryLottieView;

import app.ads.callbacks.MagicConfig;
import app.ads.callbacks.ViewIds;

public final class GlideResultView extends BaseResultView {
   public final String functionType;
   public Map<Integer, View> viewCache;

   public GlideResultView(Context context, String functionType) {
      super(context, functionType);
      this.viewCache = new LinkedHashMap();
      this.functionType = functionType;
   }

   @Override
   public String getFunctionType() {
      return this.functionType;
   }

   @Override
   public void showResult(Bitmap placeholderBitmap, Bitmap originBitmap, String url, String description) {

      // Delay before showing loading state
      this.getMHandler().postDelayed(() -> showLoadingState(this), 500L);

      ImageView imageViewPic = (ImageView) findCachedView(ViewIds.iv_pic);
      if (imageViewPic != null) {
         RequestBuilder reqBuilder = (RequestBuilder) Glide.with((View) this)
                 .load(url)
                 .placeholder(new BitmapDrawable(imageViewPic.getResources(), placeholderBitmap))
                 .skipMemoryCache(false)
                 .dontAnimate()
                 .diskCacheStrategy(DiskCacheStrategy.ALL);
         
         ((RequestBuilder) reqBuilder.addListener(new RequestListener<Drawable>() {

            // On Failure Load listener for Glide
            @Override
            public boolean onLoadFailed(GlideException glideException, Object model,
                  Target<Drawable> target, boolean isFirstResource) {
               setResultOk(false);
               getMHandler().removeCallbacksAndMessages((Object) null);
               showPlaceholder(placeholderBitmap);
               return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource,
                  boolean isFirstResource) {

               /**
                *
                * Another listener of Glide on success Load
                *
                */
               setResultOk(true);
               getMHandler().removeCallbacksAndMessages((Object) null);
               if (MagicConfig.codes.indexOf(getFunctionType()) == 1) {
                  View resultContainer = findCachedView(ViewIds.rl_result_container);
                  if (resultContainer != null) {
                     resultContainer.setVisibility(View.GONE);
                  }

                  View picView = findCachedView(ViewIds.iv_pic);
                  if (picView != null) {
                     picView.setVisibility(View.VISIBLE);
                  }

                  if (drawable != null) {
                     ImageView picImage = (ImageView) findCachedView(ViewIds.iv_pic);
                     if (picImage != null) {
                        picImage.setImageDrawable(drawable);
                     }
                  }
               } else {
                  View resultContainer = findCachedView(ViewIds.rl_result_container);
                  if (resultContainer != null) {
                     resultContainer.setVisibility(View.VISIBLE);
                  }

                  View picView = findCachedView(ViewIds.iv_pic);
                  if (picView != null) {
                     picView.setVisibility(View.GONE);
                  }

                  if (drawable != null) {
                     ImageView resultImage = (ImageView) findCachedView(ViewIds.iv_result);
                     if (resultImage != null) {
                        resultImage.setImageDrawable(drawable);
                     }
                  }

                  Bitmap origin = originBitmap;
                  if (origin != null) {
                     ImageView originImage = (ImageView) findCachedView(ViewIds.iv_origin);
                     if (originImage != null) {
                        originImage.setImageBitmap(origin);
                     }
                  }

                  String desc = description;
                  if (desc != null) {
                     TextView descView = (TextView) findCachedView(ViewIds.tv_result_desc);
                     if (descView != null) {
                        descView.setText(desc);
                     }
                  }
               }

               View retryContainer = findCachedView(ViewIds.rl_half_screen_retry_container);
               if (retryContainer != null) {
                  retryContainer.setVisibility(View.GONE);
               }

               View rewardContainer = findCachedView(ViewIds.cl_reward_container);
               if (rewardContainer != null) {
                  rewardContainer.setVisibility(View.GONE);
               }

               View loadingContainer = findCachedView(ViewIds.cl_half_loading_container);
               if (loadingContainer != null) {
                  loadingContainer.setVisibility(View.GONE);
               }

               View vipUnlock = findCachedView(ViewIds.ll_vip_unlock);
               if (vipUnlock != null) {
                  vipUnlock.setVisibility(View.GONE);
               }

               RetryLottieView loadingView = (RetryLottieView) findCachedView(ViewIds.half_screen_loading);
               if (loadingView != null) {
                  loadingView.stopAnimation();
               }

               ResultActionListener listener = getMListener();
               if (listener != null) {
                  listener.onComplete();
               }

               return true;
            }
         })).into(imageViewPic);
      }

   }

   public static final void showLoadingState(GlideResultView resultView) {
      View resultContainer = resultView.findCachedView(ViewIds.rl_result_container);
      if (resultContainer != null) {
         resultContainer.setVisibility(View.GONE);
      }

      View picView = resultView.findCachedView(ViewIds.iv_pic);
      if (picView != null) {
         picView.setVisibility(View.VISIBLE);
      }

      View retryContainer = resultView.findCachedView(ViewIds.rl_half_screen_retry_container);
      if (retryContainer != null) {
         retryContainer.setVisibility(View.GONE);
      }

      View loadingContainer = resultView.findCachedView(ViewIds.cl_half_loading_container);
      if (loadingContainer != null) {
         loadingContainer.setVisibility(View.VISIBLE);
      }

      RetryLottieView loadingView = (RetryLottieView) resultView.findCachedView(ViewIds.half_screen_loading);
      if (loadingView != null) {
         loadingView.playAnimation();
      }

      View rewardContainer = resultView.findCachedView(ViewIds.cl_reward_container);
      if (rewardContainer != null) {
         rewardContainer.setVisibility(View.GONE);
      }

      View vipUnlock = resultView.findCachedView(ViewIds.ll_vip_unlock);
      if (vipUnlock != null) {
         vipUnlock.setVisibility(View.GONE);
      }

   }

   @Override
   public View findCachedView(int id) {
      Map<Integer, View> map = this.viewCache;
      View view = map.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view != null) {
            map.put(id, view);
         } else {
            view = null;
         }
      }

      return view;
   }

}

package ads.gromore.feed.render;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/**
 * Contract for feed-ad operations (rendering, interaction callbacks,
 * dislike dialog, image / icon URLs).
 */
public interface FeedAdOperations {

   /**
    * Triggers the underlying ad object to render.
    */
   void render();

   /**
    * Returns the API-level interaction type.
    *
    * @return interaction type
    */
   int getInteractionType();

   /**
    * Returns the localized ad network name for display.
    *
    * @param context context used to retrieve the localized string
    * @return localized ad network name
    */
   String getAdName(Context context);

   /**
    * Returns the call-to-action button text.
    *
    * @return CTA text
    */
   String getActionText();

   /**
    * Returns the ad title.
    *
    * @return title
    */
   String getTitle();

   /**
    * Returns the ad description.
    *
    * @return description
    */
   String getDescription();

   /**
    * Returns the ad source.
    *
    * @return source
    */
   String getSource();

   /**
    * Returns whether this ad is rendered as an express (template) ad.
    *
    * @return true if it is an express ad
    */
   boolean isExpress();

   /**
    * Returns compliance info for the app behind the ad.
    *
    * @return compliance info, or null
    */
   ComplianceInfo getNativeAdAppInfo();

   /**
    * Returns the advertiser icon URL.
    *
    * @return icon URL, or null
    */
   String getIconUrl();

   /**
    * Returns the image-mode constant.
    *
    * @return image mode int
    */
   int getAdImageMode();

   /**
    * Returns the primary image URL.
    *
    * @return image URL, or null
    */
   String getImageUrl();

   /**
    * Returns the image URL list.
    *
    * @return list of image URLs, or null
    */
   List<String> getImageList();

   /**
    * Returns whether the underlying ad exposes a dislike dialog.
    *
    * @return true if dislike is available
    */
   boolean hasDislike();

   /**
    * Returns the dislike dialog instance.
    *
    * @param activity host activity
    * @return the dislike dialog
    */
   TTAdDislike getDislikeDialog(Activity activity);

   /**
    * Binds a dislike callback.
    *
    * @param activity host activity
    * @param callback dislike callback
    */
   void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

   /**
    * Binds a video-ad lifecycle listener.
    *
    * @param listener video ad listener
    */
   void setVideoAdListener(TTFeedAd.VideoAdListener listener);

   /**
    * Registers interactive views for this ad.
    *
    * @param activity      host activity
    * @param container     feed container view
    * @param clickViews    views bound to click interactions
    * @param creativeViews views bound to creative interactions
    * @param binder        mediation view binder
    */
   void registerViewForInteraction(Activity activity, ViewGroup container,
                                   List<? extends View> clickViews,
                                   List<? extends View> creativeViews,
                                   MediationViewBinder binder);
}

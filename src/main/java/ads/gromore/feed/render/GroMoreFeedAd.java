package ads.gromore.feed.render;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.ArrayList;
import java.util.List;

import com.bxxjandroid.cameraaccts.R;

/**
 * Adapts a {@link TTFeedAd} and its {@link MediationNativeManager} to {@link FeedAdOperations}.
 */
public final class GroMoreFeedAd implements FeedAdOperations {

   /** The wrapped TTFeedAd. */
   public final TTFeedAd feedAd;

   /** Mediation manager — read-only. */
   public final MediationNativeManager manager;

   /** Passed on to the ad in {@link #registerViewForInteraction}. */
   public TTNativeAd.AdInteractionListener interactionListener;

   public GroMoreFeedAd(TTFeedAd feedAd, MediationNativeManager manager) {
      this.feedAd = feedAd;
      this.manager = manager;
   }

   @Override
   public void render() {
      feedAd.render();
   }

   public View getAdView() {
      return feedAd.getAdView();
   }

   @Override
   public int getInteractionType() {
      return feedAd.getInteractionType();
   }

   public final void setExpressRenderListener(TTNativeAd.ExpressRenderListener listener) {
      feedAd.setExpressRenderListener(listener);
   }

   @Override
   public String getAdName(Context context) {
      String name = context.getString(R.string.mediation_gromore_name_native);
      return name;
   }

   @Override
   public String getActionText() {
      return feedAd.getButtonText();
   }

   @Override
   public String getTitle() {
      return feedAd.getTitle();
   }

   @Override
   public String getDescription() {
      return feedAd.getDescription();
   }

   @Override
   public String getSource() {
      return feedAd.getSource();
   }

   @Override
   public boolean isExpress() {
      return manager.isExpress();
   }

   @Override
   public ComplianceInfo getNativeAdAppInfo() {
      return feedAd.getComplianceInfo();
   }

   @Override
   public int getAdImageMode() {
      return feedAd.getImageMode();
   }

   @Override
   public String getIconUrl() {
      TTImage icon = feedAd.getIcon();
      return icon == null ? null : icon.getImageUrl();
   }

   @Override
   public String getImageUrl() {
      List<String> images = getImageList();
      return images == null || images.isEmpty() ? null : images.get(0);
   }

   @Override
   public List<String> getImageList() {
      List<TTImage> imageList = feedAd.getImageList();
      if (imageList == null) {
         return null;
      }
      // URLs of the non-null images, empty URLs left out
      List<String> urls = new ArrayList<>();
      for (TTImage image : imageList) {
         if (image == null) {
            continue;
         }
         String url = image.getImageUrl();
         if (url != null && !url.isEmpty()) {
            urls.add(url);
         }
      }
      return urls;
   }

   @Override
   public boolean hasDislike() {
      return manager.hasDislike();
   }

   @Override
   public TTAdDislike getDislikeDialog(Activity activity) {
      return feedAd.getDislikeDialog(activity);
   }

   @Override
   public void setDislikeCallback(Activity activity,
                                  TTAdDislike.DislikeInteractionCallback callback) {
      feedAd.setDislikeCallback(activity, callback);
   }

   public final void setInteractionListener(TTNativeAd.AdInteractionListener listener) {
      interactionListener = listener;
   }

   @Override
   public void setVideoAdListener(TTFeedAd.VideoAdListener listener) {
      feedAd.setVideoAdListener(listener);
   }

   @Override
   public void registerViewForInteraction(Activity activity, ViewGroup container,
                                          List<? extends View> clickViews,
                                          List<? extends View> creativeViews,
                                          MediationViewBinder binder) {
      feedAd.registerViewForInteraction(activity, container, (List) clickViews, (List) creativeViews,
            null, interactionListener, binder);
   }
}

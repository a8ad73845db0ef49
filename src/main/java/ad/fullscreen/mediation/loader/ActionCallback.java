package ad.fullscreen.mediation.loader;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.ErrorInfo;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.SourcePair;
import ad.fullscreen.mediation.contract.base.AdLoaders;
import ad.fullscreen.mediation.contract.base.AppConfig;
import app.image4.AdLogSink;
import app.ads.gromore.binding.ExpressAdBinding;
import app.ads.gromore.binding.GromoreNativeAdBinding;
import app.ads.gromore.binding.NativeAdGroupPicBinding;
import app.ads.gromore.binding.NativeAdLargeVideoBinding;
import app.ads.gromore.binding.NativeAdSmallPicBinding;
import app.ads.gromore.binding.NativeAdVerticalPicBinding;
import app.ads.gromore.binding.NativeAdVerticalVideoBinding;
import app.mediation.config.SizedSplashRequest;
import ad.fullscreen.mediation.loader.ecpm.MediationAdType;
import app.mediation.ecpm.MediationInfoHelper;
import ad.gromore.holder.MediaContainer;
import ad.gromore.holder.NativeAdContainer;
import ads.gromore.feed.render.FeedAdRenderer;
import ads.gromore.feed.render.MediationNativeAd;
import app.ads.util.StringKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback extends AdLoaders.Flags<SizedSplashRequest, AppConfig> {

   public final TTFeedAd ad;

   public ActionCallback(TTFeedAd feedAd, SizedSplashRequest request) {
      super(request);
      Intrinsics.checkNotNullParameter(feedAd, StringKeys.get(""));
      Intrinsics.checkNotNullParameter(request, StringKeys.get(""));

      ad = feedAd;
   }

   // ─── 外露方法供内部类调用 ───────────────────────────────────────────────

   public static final String tagOf(ActionCallback callback) {
      return callback.getTag();
   }

   public static final void fail(ActionCallback callback, SourcePair pair) {
      callback.onFailure(pair);
   }

   public static final void pauseAd(ActionCallback callback) {
      callback.pause();
   }

   public static final void resumeAd(ActionCallback callback) {
      callback.resume();
   }

   @Override
   public void loadAd(AppConfig config, Activity activity) {
      Intrinsics.checkNotNullParameter(config, StringKeys.get(""));
      Intrinsics.checkNotNullParameter(activity, StringKeys.get(""));

      MediationNativeManager manager = ad.getMediationManager();
      if (manager != null) {
         if (config instanceof MediaContainer) {
            MediaContainer container = (MediaContainer) config;
            renderInto(container, manager, activity);
         } else if (config instanceof NativeAdContainer) {
            loadRequest((NativeAdContainer) config, manager, true, activity);
         } else {
            throw new IllegalStateException(Intrinsics.stringPlus(
                  StringKeys.get(""),
                  config.getClass().getName()
            ).toString());
         }
      } else {
         SourcePair pair = new SourcePair(
               InitTrigger.DEFAULT,
               new ErrorInfo(StringKeys.get(""), StringKeys.get(""))
         );
         onFailure(pair);
         AdSdk sdk = getAdSdk();
         if (sdk != null) sdk.reportError(pair);
      }
   }

   public final void loadRequest(
         NativeAdContainer request,
         MediationNativeManager manager,
         boolean closeEnabled,
         Activity activity
   ) {
      new FeedAdRenderer<>(
            activity,
            new MediationNativeAd(ad, manager),
            request,
            closeEnabled,
            // onError
            new Function1() {
               @Override
               public Object invoke(Object arg) {
                  handle((SourcePair) arg);
                  return Unit.INSTANCE;
               }

               private void handle(SourcePair pair) {
                  Intrinsics.checkNotNullParameter(pair, StringKeys.get(""));
                  AdLogSink.INSTANCE.log(
                        StringKeys.get(""),
                        Intrinsics.stringPlus(ActionCallback.tagOf(ActionCallback.this), StringKeys.get(""))
                  );
                  fail(ActionCallback.this, pair);
                  AdSdk sdk = getAdSdk();
                  if (sdk != null) sdk.reportError(pair);
               }
            },
            // onDismiss
            new Function0() {
               @Override
               public Object invoke() {
                  handle();
                  return Unit.INSTANCE;
               }

               private void handle() {
                  AdLogSink.INSTANCE.log(
                        StringKeys.get(""),
                        Intrinsics.stringPlus(ActionCallback.tagOf(ActionCallback.this), StringKeys.get(""))
                  );
                  AdSdk sdk = getAdSdk();
                  if (sdk != null) sdk.onAdDismissed();
               }
            },
            // placementIdGetter
            new Function0() {
               @Override
               public final String invoke() {
                  return getPlacementId();
               }
            },
            // tagGetter
            new Function0() {
               @Override
               public final String invoke() {
                  return tagOf(ActionCallback.this);
               }
            },
            // renderCallback
            new Function1() {
               @Override
               public Object invoke(Object arg) {
                  handle((MediationNativeAd) arg);
                  return Unit.INSTANCE;
               }

               private void handle(MediationNativeAd nativeAd) {
                  Intrinsics.checkNotNullParameter(nativeAd, StringKeys.get(""));
                  if (nativeAd.isExpress()) {
                     nativeAd.renderExpress(new ExpressRenderCallback(ActionCallback.this, request, nativeAd));
                  } else {
                     nativeAd.renderNative(new NativeRenderCallback(ActionCallback.this));
                  }
               }
            }
      ).show();
   }

   public final void renderInto(MediaContainer target, MediationNativeManager manager, Activity activity) {
      ViewGroup container = target.getGroup();
      TTNativeAdView adView;

      if (manager.isExpress()) {
         ExpressAdBinding binding = ExpressAdBinding.inflate(activity.getLayoutInflater());
         adView = binding.getRoot();

         int layoutId = LayoutIds.mediation_gromore_common_express_ad;
         Intrinsics.checkNotNullExpressionValue(adView, StringKeys.get(""));
         // 2097136：未传入的参数使用默认值
         NativeAdContainer request = new NativeAdContainer(
               layoutId, adView, adView, new FrameLayout(activity),
               null, null, null, null, null, null,
               null, null, null, null, null, null,
               null, null, null, null, null,
               new ExpressAdViewRemover(container, adView), 2097136, null
         );
         loadRequest(request, manager, target.isCloseEnabled(), activity);

      } else {
         switch (ad.getImageMode()) {
            case 2: // 小图
               NativeAdSmallPicBinding smallBinding = NativeAdSmallPicBinding.inflate(activity.getLayoutInflater());
               adView = smallBinding.getRoot();

               int smallId = LayoutIds.mediation_gromore_native_ad_default_small_pic;
               Intrinsics.checkNotNullExpressionValue(adView, StringKeys.get(""));
               NativeAdContainer smallReq = new NativeAdContainer(
                     smallId, adView, new FrameLayout(activity), adView,
                     smallBinding.footer.titleView.getId(),
                     smallBinding.adLabel.getId(),
                     smallBinding.footer.closeView.getId(),
                     smallBinding.logoView.getId(),
                     smallBinding.dislikeView.getId(),
                     smallBinding.footer.infoView.getId(),
                     smallBinding.mediaView.getId(),
                     smallBinding.mediaLayout,
                     smallBinding.footer.footer.getId(),
                     smallBinding.footer.mediaView.getId(),
                     smallBinding.footer.logoView.getId(),
                     smallBinding.footer.adLabel.getId(),
                     smallBinding.footer.actionView.getId(),
                     smallBinding.footer.dislikeView.getId(),
                     smallBinding.footer.sourceView.getId(),
                     smallBinding.footer.dislikeButton.getId(),
                     null, new SmallPicAdViewRemover(container, adView)
               );
               loadRequest(smallReq, manager, target.isCloseEnabled(), activity);
               break;

            case 5: // 大视频
               NativeAdLargeVideoBinding largeVideo = NativeAdLargeVideoBinding.inflate(activity.getLayoutInflater());
               adView = largeVideo.getRoot();

               int videoId = LayoutIds.mediation_gromore_native_ad_default_large_video;
               Intrinsics.checkNotNullExpressionValue(adView, StringKeys.get(""));
               NativeAdContainer videoReq = new NativeAdContainer(
                     videoId, adView, new FrameLayout(activity), adView,
                     largeVideo.header.titleView.getId(),
                     largeVideo.logoView.getId(),
                     largeVideo.header.closeView.getId(),
                     largeVideo.footer.logoView.getId(),
                     largeVideo.footer.closeView.getId(),
                     largeVideo.header.infoView.getId(),
                     largeVideo.footer.footer.getId(),
                     largeVideo.mediaView,
                     largeVideo.header.footer.getId(),
                     largeVideo.header.mediaView.getId(),
                     largeVideo.header.logoView.getId(),
                     largeVideo.header.adLabel.getId(),
                     largeVideo.header.actionView.getId(),
                     largeVideo.header.dislikeView.getId(),
                     largeVideo.header.sourceView.getId(),
                     largeVideo.header.dislikeButton.getId(),
                     null, new LargeVideoAdViewRemover(container, adView)
               );
               loadRequest(videoReq, manager, target.isCloseEnabled(), activity);
               break;

            case 15: // 竖版视频
               NativeAdVerticalVideoBinding verticalVideo = NativeAdVerticalVideoBinding.inflate(activity.getLayoutInflater());
               adView = verticalVideo.getRoot();

               int vvId = LayoutIds.mediation_gromore_native_ad_default_vertical_video;
               Intrinsics.checkNotNullExpressionValue(adView, StringKeys.get(""));
               NativeAdContainer vvReq = new NativeAdContainer(
                     vvId, adView, new FrameLayout(activity), adView,
                     verticalVideo.bottomView.getId(),
                     verticalVideo.dislikeButton.getId(),
                     verticalVideo.logoView.getId(),
                     verticalVideo.adLabel.getId(),
                     verticalVideo.dislikeView.getId(),
                     verticalVideo.titleView.getId(),
                     verticalVideo.closeView.getId(),
                     verticalVideo.mediaLayout,
                     verticalVideo.header.getId(),
                     verticalVideo.footer.getId(),
                     verticalVideo.mediaView.getId(),
                     verticalVideo.actionView.getId(),
                     verticalVideo.iconView.getId(),
                     verticalVideo.sourceView.getId(),
                     verticalVideo.infoView.getId(),
                     verticalVideo.descView.getId(),
                     null, new VerticalVideoAdViewRemover(container, adView)
               );
               loadRequest(vvReq, manager, target.isCloseEnabled(), activity);
               break;

            case 16: // 竖版图片
               NativeAdVerticalPicBinding verticalPic = NativeAdVerticalPicBinding.inflate(activity.getLayoutInflater());
               adView = verticalPic.getRoot();

               int vpId = LayoutIds.mediation_gromore_native_ad_default_vertical_pic;
               Intrinsics.checkNotNullExpressionValue(adView, StringKeys.get(""));
               NativeAdContainer vpReq = new NativeAdContainer(
                     vpId, adView, new FrameLayout(activity), adView,
                     verticalPic.bottomView.getId(),
                     verticalPic.dislikeButton.getId(),
                     verticalPic.logoView.getId(),
                     verticalPic.adLabel.getId(),
                     verticalPic.dislikeView.getId(),
                     verticalPic.titleView.getId(),
                     verticalPic.closeView.getId(),
                     verticalPic.mediaLayout,
                     verticalPic.header.getId(),
                     verticalPic.footer.getId(),
                     verticalPic.mediaView.getId(),
                     verticalPic.actionView.getId(),
                     verticalPic.iconView.getId(),
                     verticalPic.sourceView.getId(),
                     verticalPic.infoView.getId(),
                     verticalPic.descView.getId(),
                     null, new VerticalPicAdViewRemover(container, adView)
               );
               loadRequest(vpReq, manager, target.isCloseEnabled(), activity);
               break;

            case 3: // 大图
               GromoreNativeAdBinding largePic = GromoreNativeAdBinding.inflate(activity.getLayoutInflater());
               adView = largePic.getRoot();

               int largePicId = LayoutIds.mediation_gromore_native_ad_default_large_pic;
               Intrinsics.checkNotNullExpressionValue(adView, StringKeys.get(""));
               NativeAdContainer largePicReq = new NativeAdContainer(
                     largePicId, adView, new FrameLayout(activity), adView,
                     largePic.header.titleView.getId(),
                     largePic.logoView.getId(),
                     largePic.header.closeView.getId(),
                     largePic.footer.logoView.getId(),
                     largePic.footer.closeView.getId(),
                     largePic.header.infoView.getId(),
                     largePic.footer.footer.getId(),
                     largePic.mediaView,
                     largePic.header.footer.getId(),
                     largePic.header.mediaView.getId(),
                     largePic.header.logoView.getId(),
                     largePic.header.adLabel.getId(),
                     largePic.header.actionView.getId(),
                     largePic.header.dislikeView.getId(),
                     largePic.header.sourceView.getId(),
                     largePic.header.dislikeButton.getId(),
                     null, new LargePicAdViewRemover(container, adView)
               );
               loadRequest(largePicReq, manager, target.isCloseEnabled(), activity);
               break;

            case 4: // 组图
               NativeAdGroupPicBinding groupPic = NativeAdGroupPicBinding.inflate(activity.getLayoutInflater());
               adView = groupPic.getRoot();

               int groupPicId = LayoutIds.mediation_gromore_native_ad_default_group_pic;
               Intrinsics.checkNotNullExpressionValue(adView, StringKeys.get(""));
               NativeAdContainer groupPicReq = new NativeAdContainer(
                     groupPicId, adView, new FrameLayout(activity), adView,
                     groupPic.header.titleView.getId(),
                     groupPic.logoView.getId(),
                     groupPic.header.closeView.getId(),
                     groupPic.footer.logoView.getId(),
                     groupPic.footer.closeView.getId(),
                     groupPic.header.infoView.getId(),
                     groupPic.footer.footer.getId(),
                     groupPic.mediaView,
                     groupPic.header.footer.getId(),
                     groupPic.header.mediaView.getId(),
                     groupPic.header.logoView.getId(),
                     groupPic.header.adLabel.getId(),
                     groupPic.header.actionView.getId(),
                     groupPic.header.dislikeView.getId(),
                     groupPic.header.sourceView.getId(),
                     groupPic.header.dislikeButton.getId(),
                     null, new GroupPicAdViewRemover(container, adView)
               );
               loadRequest(groupPicReq, manager, target.isCloseEnabled(), activity);
               break;

            default:
               adView = null;
               break;
         }
      }

      if (adView == null) {
         SourcePair pair = new SourcePair(
               InitTrigger.DEFAULT,
               new ErrorInfo(StringKeys.get(""), StringKeys.get(""))
         );
         onFailure(pair);
         AdSdk sdk = getAdSdk();
         if (sdk != null) sdk.reportError(pair);
         return;
      }

      container.setOnHierarchyChangeListener(new ChildViewChangeListener(container, adView, this));
      adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      container.removeAllViews();
      container.addView(adView);
   }

   @Override
   public void destroy() {
      AdLogSink.log(
            AdLogSink.INSTANCE,
            getPlacementId(),
            Intrinsics.stringPlus(getTag(), StringKeys.get("")),
            null, 4, null
      );
      ad.destroy();
   }

   @Override
   public boolean isReady() {
      MediationBaseManager manager = ad.getMediationManager();
      return Intrinsics.areEqual(manager == null ? null : manager.isReady(), Boolean.TRUE);
   }

   @Override
   public String getNetworkName() {
      MediationNativeManager manager = ad.getMediationManager();
      if (manager != null) {
         return MediationInfoHelper.getNetworkName(manager);
      }
      return null;
   }

   @Override
   public Double getPrice() {
      MediationNativeManager manager = ad.getMediationManager();
      if (manager != null) {
         return MediationInfoHelper.getPrice(manager);
      }
      return null;
   }

   @Override
   public String getBidToken() {
      MediationNativeManager manager = ad.getMediationManager();
      if (manager != null) {
         return MediationInfoHelper.getInfoString(manager, MediationAdType.FEED);
      }
      return null;
   }

   @Override
   public int getMediationType() {
      return MediationInfoHelper.getInfo(MediationAdType.FEED);
   }

   @Override
   public String getPlacementId() {
      return StringKeys.get("");
   }
}

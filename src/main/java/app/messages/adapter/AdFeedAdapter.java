/*
 * Binds a feed of MaterialTemplate items into three row kinds: image with title, Lottie animation,
 * and native ad. onCreateHolder picks the holder from the view type, and onBindHolder fills it
 * from the item at that position. Each media view gets a height derived from half the screen width
 * and the item's ratio. Image rows report an analytics event once the image size is ready, reading
 * and updating the shared FilterViewModel state. Ad rows build a PageRequest from the holder's
 * views and hand it to the item's extras to load.
 */
package app.messages.adapter;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bxxjandroid.cameraaccts.R;
import com.bytedance.msdk.api.format.TTNativeAdView;

import app.ui.base.BaseListAdapter;
import app.ui.base.ItemTypeAdapter;
import app.bitmap.util.DisplayUtils;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.face.model.FilterViewModel;
import app.face.model.MaterialTemplate;
import app.image2.ImageLoader;
import app.util.display.metrics.StringDecoder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.SourcePair;
import app.ui.page.view.ExtraMap;
import app.ui.page.view.PageTarget;
import ad.gromore.holder.Expandable;
import sdk.ad.base.mediation.holder.PageRequest;
import app.mediation.config.SizedSplashRequest;
import app.sdk.device.AppFacade;

public final class AdFeedAdapter extends ItemTypeAdapter<MaterialTemplate> {

    /**
     * Sizes an ad container to match the parent's width, with a height from the column width
     * divided by the item's ratio, which is treated as width over height.
     */
    public final void adjustContainerSize(MaterialTemplate materialTemplate, ViewGroup container) {
        Application application = AppFacade.getApplication();
        // The column width is the screen width minus the converted 48 margin, halved, so two
        // columns fit side by side.
        float imageHWith = (DisplayUtils.getScreenWidth(application) - DisplayUtils.pxToDp(application, 48.0f)) / 2;
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = -1;
        // A ratio of zero or below gives a square cell, for example a column width of 500 with
        // ratio 0 gives height 500, while ratio 0.5 gives 1000.
        int imageHeight = materialTemplate.getRatio() > 0.0d ? (int) (imageHWith / materialTemplate.getRatio()) : (int) imageHWith;
        // A very large ratio can truncate the height to 0, so any non-positive height falls back
        // to a fixed 208 dp.
        if (imageHeight <= 0) {
            imageHeight = StringDecoder2.dpToPx(208.0f);
        }
        params.height = imageHeight;
        container.setLayoutParams(params);
    }

    /**
     * Does the same height computation as adjustContainerSize but applies it to any media view,
     * such as an image or an animation.
     */
    public final void adjustMediaSize(MaterialTemplate materialTemplate, View imageView) {
        Application application = AppFacade.getApplication();
        float imageHWith = (DisplayUtils.getScreenWidth(application) - DisplayUtils.pxToDp(application, 48.0f)) / 2;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = -1;
        int imageHeight = materialTemplate.getRatio() > 0.0d ? (int) (imageHWith / materialTemplate.getRatio()) : (int) imageHWith;
        if (imageHeight <= 0) {
            imageHeight = StringDecoder2.dpToPx(208.0f);
        }
        params.height = imageHeight;
        imageView.setLayoutParams(params);
    }

    @Override
    public void onBindHolder(BaseListAdapter.BaseViewHolder viewHolder, final int i) {
        final MaterialTemplate data = getData(i);
        // A position with no item binds nothing, so the recycled view keeps whatever it showed
        // before.
        if (data == null) {
            return;
        }
        if (viewHolder instanceof ImageTextViewHolder) {
            ImageTextViewHolder holder = (ImageTextViewHolder) (!(viewHolder instanceof ImageTextViewHolder) ? null : viewHolder);
            if (holder != null) {
                TextView textView = holder.getTextView();
                if (textView != null) {
                    textView.setText(data.getTitle());
                }
                ImageView imageView = holder.getImageView();
                if (imageView != null) {
                    adjustMediaSize(data, imageView);
                    // Resizes the view first so the loader sees the final bounds, then loads the
                    // item's image with the same drawable used for placeholder and error.
                    ImageLoader.INSTANCE.load(data.getImageUrl(), imageView, R.drawable.j_, R.drawable.j_, new ImageLoader.SizeCallback() {
                        @Override
                        public void onSizeReady(int width, int height) {
                            // Reports only while the shared filter state is non-empty, sending its
                            // session id, the item type and the milliseconds elapsed since the
                            // state's start time.
                            if (!FilterViewModel.INSTANCE.getState().isEmpty()) {
                                String sessionId = FilterViewModel.INSTANCE.getState().getSessionId();
                                long duration = System.currentTimeMillis() - FilterViewModel.INSTANCE.getState().getStartTime();
                                String key = StringKeys.decode("FQtbZw==");
                                int type = data.getType();
                                AnalyticsEvents.sendEvent(key, sessionId, String.valueOf(type), null, null, null, duration, null, null, null, null, null, 4024, null);
                                // Marks the shared state as loading after the event is sent; this
                                // runs on every bind whose state is non-empty, not just the first.
                                FilterViewModel.INSTANCE.getState().setLoading(true);
                            }
                        }
                    });
                }
            }
        } else if (viewHolder instanceof LottieViewHolder) {
            LottieViewHolder holder2 = (LottieViewHolder) (!(viewHolder instanceof LottieViewHolder) ? null : viewHolder);
            if (holder2 != null) {
                LottieAnimationView animationView = holder2.getLottieView();
                if (animationView != null) {
                    adjustMediaSize(data, animationView);
                }
            }
        } else if (viewHolder instanceof NativeAdViewHolder) {
            NativeAdViewHolder holder3 = (NativeAdViewHolder) (!(viewHolder instanceof NativeAdViewHolder) ? null : viewHolder);
            if (holder3 != null) {
                TTNativeAdView adView = holder3.getAdView();
                if (adView != null) {
                    adjustContainerSize(data, adView);
                }
                // The extras may be null, in which case neither the listener nor the ad load
                // happens for this row.
                ExtraMap<SizedSplashRequest, PageTarget> extra = data.getExtras();

                // Handed to the ad view: removes this item and collapses the expandable.
                final class CollapseCallback extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object p1) {
                        invoke((Expandable) p1);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Expandable expandable) {
                        // Removes whatever item sits at the index captured when this row was
                        // bound, so a shift in the list after binding changes which item is
                        // removed.
                        AdFeedAdapter.this.removeItem(i);
                        Expandable.DefaultImpls.toggle$default(expandable, false, 1, null);
                    }

                    public CollapseCallback() {
                        super(1);
                    }
                }
                // Passes the same layout this holder was inflated from, together with the holder's
                // views and child view ids, so the ad loader renders into the existing row.
                PageRequest request = new PageRequest(R.layout.mn, holder3.getAdView(), holder3.getFrameLayout(), holder3.getConstraintLayout(), Integer.valueOf(R.id.as6), Integer.valueOf(R.id.ku), null, null, null, null, Integer.valueOf(R.id.lg), holder3.getMediaLayout(), null, null, null, null, null, null, null, null, null, new CollapseCallback(), 2094016, null);
                if (extra != null) {
                    // The listener is attached before the load below, so it is already in place
                    // when loading begins.
                    extra.setListener(new AdSdk() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdImpression() {
                        }

                        @Override
                        public void onSourceChanged(SourcePair source) {
                        }

                        @Override
                        public void onAdDismissed() {
                        }
                    });
                }
                if (extra != null) {
                    ExtraMap.load$default(extra, request, null, 2, null);
                }
            }
        }
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // View type 1 gives an animation row and 2 an ad row; any other value, including 0, falls
        // through to an image-and-text row.
        if (viewType == 1) {
            return new LottieViewHolder(getInflater(parent.getContext()).inflate(R.layout.mp, parent, false));
        }
        if (viewType != 2) {
            return new ImageTextViewHolder(getInflater(parent.getContext()).inflate(R.layout.mo, parent, false));
        }
        return new NativeAdViewHolder(getInflater(parent.getContext()).inflate(R.layout.mn, parent, false));
    }
}

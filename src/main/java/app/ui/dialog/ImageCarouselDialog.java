/*
 * Shows a dialog with an auto-advancing image carousel built from the display items of
 * PhotoCarouselConfig.INSTANCE, plus an optional banner ad sized to match the image area.
 * onViewCreated wires the close, animation, cancel and confirm views; each dismisses the dialog
 * and sends an analytics event tagged with currentId and, when allowed, a placement id. The
 * animation and confirm views also open the current item's link and record its id as shown.
 * setupViewPager installs the adapter and a page callback that keeps currentId, the title, the
 * confirm text and the indicator in step with the selected page, and re-arms message 10001 every
 * 5000 ms, which the handler turns into a move to the next page. The active flag set in
 * onViewCreated is cleared in onDestroy, which also drops pending messages and releases the ad
 * loader.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.filter.camera.lite.R;
import com.bramerel.edit.free.CameraApp;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import snow.RetryLottieView;
import snow.IndicatorView;

import app.bitmap.util.DisplayUtils;
import app.cache.dialog2.SessionUtils;
import app.ads.util.FeatureFlags;
import app.camera.core.feature.StringCipher;
import ads.cache.loader.BannerAdLoader;
import app.ads.loading.AdPlacementIds;
import app.ads.loading.CloudAdConfig;
import app.analytics.events.AnalyticsEvents;
import app.cache.image.DensityUtil;
import ads.cache.shared.core.image.PhotoCarouselConfig;
import app.cache.image.PhotoInfo2;
import app.web.StringEncoder;
import app.model3.ShapeParams;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCarouselDialog extends BaseDialogFragment {
    /**
     * Shared factory; create() returns a new, unconfigured dialog on each call.
     */
    public static final Companion instance;

    static {
        StringCipher.decode("JBJQISwRGn08DA0FXhMfAA1UMAMV");
        StringCipher.decode("Cg9ACh8ECVY4AAQEXQoEBQ==");
        instance = new Companion(null);
    }

    /**
     * Id of the item on the current page, set in onViewCreated and on every page selection;
     * isIdAllowed compares it, and every analytics event sends it.
     */
    public String currentId;

    /**
     * Main-thread handler for the advance message; onDestroy sets it to null, which is why every
     * use checks for null first.
     */
    public Handler handler;

    /**
     * Stays null when setupViewPager returns early, so the click handlers then work with a null
     * model and an empty link.
     */
    public ImagePagerAdapter.Carousel adapter;
    /**
     * Fixed at construction: true when the session hides ads or the cloud config disables slot 97,
     * in which case the ad container is hidden and no loader is built.
     */
    public boolean hideAd;

    /**
     * Built lazily inside the posted layout task, reused if that task runs again, and released in
     * onDestroy.
     */
    public BannerAdLoader adLoader;
    /**
     * Called at most once, by the cancel button, and then cleared.
     */
    public View.OnClickListener clickListener;

    public static final class Companion {
        public Companion() {
        }

        public final ImageCarouselDialog create() {
            return new ImageCarouselDialog();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    public ImageCarouselDialog() {
        hideAd = (SessionUtils.isAdHidden() || !CloudAdConfig.getInstance().isEnabledFor(97));
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // Moves the carousel on by one page
                if (msg.what == 10001) {
                    ViewPager2 pager = (ViewPager2) findViewCached(R.id.vp_img);
                    // With no pager found the next position would be 1, but the second lookup is
                    // then also null and nothing moves; the index only grows, so the carousel
                    // never wraps back toward 0.
                    int currentPosition = pager != null ? pager.getCurrentItem() : 0;
                    int nextPosition = currentPosition + 1;

                    // This second lookup is served from viewCache after the first one succeeds.
                    ViewPager2 viewPager = (ViewPager2) findViewCached(R.id.vp_img);
                    if (viewPager != null) {
                        viewPager.setCurrentItem(nextPosition);
                    }
                }
            }
        };
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Returns true only while PhotoCarouselConfig.INSTANCE.isFlagSet() is false.
     */
    @Override
    public boolean canDismiss() {
        // The dialog can be dismissed only while PhotoCarouselConfig.INSTANCE reports a non-empty state.
        return !PhotoCarouselConfig.INSTANCE.isFlagSet();
    }

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.ey;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Paired with setActive(false) in onDestroy, not onDestroyView.
        PhotoCarouselConfig.INSTANCE.setActive(true);

        FrameLayout ivClose = (FrameLayout) findViewCached(R.id.ivClose);
        if (ivClose != null) {
            ivClose.setOnClickListener((view1) -> {
                dismissAllowingStateLoss();
                // The five sendEvent calls in this class share every argument except the third,
                // which names the action; getPlacementId() may pass null here.
                AnalyticsEvents.sendEvent(StringCipher.decode("Bx9XNjITD1oKChQDXTA="), StringCipher.decode("AwtaPg=="), StringCipher.decode("AgZWJgg="), null, currentId, null, null, null, null, getPlacementId(), StringCipher.decode("CQVUMDIRC14w"), null, null, null, null, null, null, 129512, null);
            });
        }
        RetryLottieView lottieView = (RetryLottieView) findViewCached(R.id.lottieView);
        if (lottieView != null) {
            lottieView.setVisibility(View.VISIBLE);
            lottieView.setImageAssetsFolder(StringCipher.decode("AARQOA=="));
            lottieView.setAnimation(com.bxxjandroid.cameraaccts.R.raw.n);
            lottieView.setOnClickListener((view1) -> {
                dismissAllowingStateLoss();
                // Reads the item on the visible page; model stays null when there is no adapter.
                ImagePagerAdapter.Carousel imagePagerAdapter = adapter;
                PhotoInfo2 model = null;
                if (imagePagerAdapter != null) {
                    ViewPager2 pager = (ViewPager2) findViewCached(R.id.vp_img);
                    model = imagePagerAdapter.getItem(pager != null ? pager.getCurrentItem() : 0);
                }
                String linkUrl = model == null ? null : model.getLink();
                if (linkUrl == null) {
                    // An absent link becomes empty so isValid always receives a non-null string.
                    linkUrl = "";
                }
                // getContext() only gates the call; the link is opened with the clicked view's own
                // context.
                if (StringEncoder.instance.isValid(linkUrl) && getContext() != null) {
                    StringEncoder encoder = StringEncoder.instance;
                    Context view2 = view1.getContext();
                    StringEncoder.Companion.openUrl$default(encoder, linkUrl, view2, null, 4, null);
                }
                // Falls back to the application instance when the fragment has no context; the id
                // passed is null when no model was found.
                PhotoCarouselConfig.INSTANCE.addShownId(getContext() == null ? CameraApp.Companion.getInstance() : getContext(), model == null ? null : model.getId());
                AnalyticsEvents.sendEvent(StringCipher.decode("Bx9XNjITD1oKChQDXTA="), StringCipher.decode("AwtaPg=="), StringCipher.decode("DQVNIQQE"), null, currentId, null, null, null, null, getPlacementId(), StringCipher.decode("CQVUMDIRC14w"), null, null, null, null, null, null, 129512, null);
            });

        }

        // While the AD_SWITCH flag is off, the layout's content text is replaced by a string
        // resource.
        if (!FeatureFlags.isEnabled(FeatureFlags.Flag.AD_SWITCH)) {
            TextView tvContent = (TextView) findViewCached(R.id.tvContent);
            if (tvContent != null) {
                tvContent.setText(getString(com.bxxjandroid.cameraaccts.R.string.l_));
            }
        }

        TextView tvCancel = (TextView) findViewCached(R.id.tvCancel);
        if (tvCancel != null) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setOnClickListener((view1) -> {
                dismissAllowingStateLoss();
                if (clickListener != null) {
                    clickListener.onClick(view1);
                }
                // Cleared after its single call so the dialog no longer holds the caller's
                // listener.
                clickListener = null;
                AnalyticsEvents.sendEvent(StringCipher.decode("Bx9XNjITD1oKChQDXTA="), StringCipher.decode("AwtaPg=="), StringCipher.decode("BBJQIQ=="), null, currentId, null, null, null, null, getPlacementId(), StringCipher.decode("CQVUMDIRC14w"), null, null, null, null, null, null, 129512, null);
            });
        }

        TextView tvConfirm = (TextView) findViewCached(R.id.tvConfirm);
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener((view1) -> {
                dismissAllowingStateLoss();
                ImagePagerAdapter.Carousel imagePagerAdapter = adapter;
                PhotoInfo2 model = null;
                if (imagePagerAdapter != null) {
                    ViewPager2 pager = (ViewPager2) findViewCached(R.id.vp_img);
                    model = imagePagerAdapter.getItem(pager != null ? pager.getCurrentItem() : 0);
                }
                String linkUrl = model == null ? null : model.getLink();
                if (linkUrl == null) {
                    linkUrl = "";
                }
                if (StringEncoder.instance.isValid(linkUrl) && getContext() != null) {
                    StringEncoder encoder = StringEncoder.instance;
                    Context view2 = view1.getContext();
                    StringEncoder.Companion.openUrl$default(encoder, linkUrl, view2, null, 4, null);
                }
                PhotoCarouselConfig.INSTANCE.addShownId(getContext() == null ? CameraApp.Companion.getInstance() : getContext(), model == null ? null : model.getId());
                AnalyticsEvents.sendEvent(StringCipher.decode("Bx9XNjITD1oKChQDXTA="), StringCipher.decode("AwtaPg=="), StringCipher.decode("Ax9NIQIP"), null, currentId, null, null, null, null, getPlacementId(), StringCipher.decode("CQVUMDIRC14w"), null, null, null, null, null, null, 129512, null);
            });
        }

        setCallback(new DialogCloseListener() {
            @Override
            public void close() {
                // Sent when the base dialog reports a close; its action string is the same string
                // as the second argument.
                AnalyticsEvents.sendEvent(StringCipher.decode("Bx9XNjITD1oKChQDXTA="), StringCipher.decode("AwtaPg=="), StringCipher.decode("AwtaPg=="), null, currentId, null, null, null, null, getPlacementId(), StringCipher.decode("CQVUMDIRC14w"), null, null, null, null, null, null, 129512, null);
            }

            // Falls back to the interface's default behaviour
            @Override
            public void onDismissed() {
                DialogCloseListener.DefaultImpls.onDismissed(this);
            }
        });

        final FrameLayout adViewLayout = (FrameLayout) findViewCached(R.id.ad_view_layout);
        if (adViewLayout != null) {
            if (hideAd) {
                adViewLayout.setVisibility(View.GONE);
            } else {
                ConstraintLayout clImg = (ConstraintLayout) findViewCached(R.id.cl_img);
                if (clImg != null) {
                    // Posting defers the sizing until cl_img has been laid out, so getWidth()
                    // reports a real width.
                    clImg.post((Runnable) () -> {
                        adViewLayout.setVisibility(View.VISIBLE);

                        // Fallback width is the screen width minus 48dp on each side, used only
                        // when cl_img cannot be found.
                        int screenWidth = DisplayUtils.getScreenSize(adViewLayout.getContext()).x - 2 * DisplayUtils.dpToPx(adViewLayout.getContext(), 48.0f);
                        ConstraintLayout imgLayout = (ConstraintLayout) findViewCached(R.id.cl_img);
                        int adWidth = (imgLayout != null ? imgLayout.getWidth() : screenWidth) + DisplayUtils.dpToPx(adViewLayout.getContext(), 24f);
                        // Height keeps a 349:672 ratio plus 58dp, with integer division
                        // truncating; e.g. at density 1 with cl_img 264 px wide, width is 288 and
                        // height is 288*349/672 = 149, plus 58, giving 207.
                        int adHeight = adWidth * 349 / 672 + DisplayUtils.dpToPx(adViewLayout.getContext(), 58.0f);

                        adViewLayout.getLayoutParams().width = adWidth;
                        adViewLayout.getLayoutParams().height = adHeight;

                        // Slot 97 is the same slot whose config decided hideAd in the constructor.
                        BannerAdLoader loader = adLoader == null ? adLoader = new BannerAdLoader(adViewLayout.getContext(), 97, AdPlacementIds.getId(97), BannerAdLoader.Companion.type, adViewLayout) : adLoader;
                        loader.start();
                    });
                }
            }
        }

        IndicatorView indicatorView = (IndicatorView) findViewCached(R.id.indicator_view);
        if (indicatorView != null) {
            ShapeParams shapeParams = new ShapeParams();
            // Indicator style: 4dp radius, two colour resources, 4dp and 12dp padding values, no
            // stroke and size 4.
            shapeParams.setRadius(DensityUtil.dpToPx(indicatorView.getContext(), 4.0f));
            shapeParams.setColors(ContextCompat.getColor(indicatorView.getContext(), com.bxxjandroid.cameraaccts.R.color.dp), ContextCompat.getColor(indicatorView.getContext(), com.bxxjandroid.cameraaccts.R.color.ep));
            shapeParams.setPadding(DensityUtil.dpToPx(indicatorView.getContext(), 4.0f), DensityUtil.dpToPx(indicatorView.getContext(), 12.0f));
            shapeParams.setStrokeWidth(0);
            shapeParams.setSize(4);
            indicatorView.setIndicatorOptions(shapeParams);
        }
        // Must run before the lines below, which read the adapter it creates.
        setupViewPager();

        ImagePagerAdapter.Carousel imagePagerAdapter = adapter;
        PhotoInfo2 photoInfo = null;
        if (imagePagerAdapter != null) {
            ViewPager2 pager = (ViewPager2) findViewCached(R.id.vp_img);
            // currentId must be set before the timed event below so the event and getPlacementId()
            // use the first page's id.
            photoInfo = imagePagerAdapter.getItem(pager != null ? pager.getCurrentItem() : 0);
        }
        currentId = photoInfo == null ? null : photoInfo.getId();
        AnalyticsEvents.sendTimedEvent(StringCipher.decode("Bx9XNjITD1oKChQDXTA="), StringCipher.decode("AwtaPg=="), null, currentId, null, null, null, StringCipher.decode("CQVUMDIRC14w"), getPlacementId(), null, null, null, 3700, null);

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment without a back stack and commits even after state is saved; any
        // exception is swallowed, so a failed show leaves no trace.
        try {
            manager.beginTransaction()
                    .add(this, tag)
                    .commitAllowingStateLoss();
        } catch (Exception ignored) {

        }
    }
    public final String getPlacementId() {
        // Returns the decoded id only when isIdAllowed() holds, otherwise null.
        return isIdAllowed() ? StringCipher.decode("EglcOwg+GU06HwQ=") : null;
    }
    public final boolean isIdAllowed() {
        // Null-safe equality, so it is also true when currentId and the config's user id are both
        // null.
        return Intrinsics.areEqual(currentId, PhotoCarouselConfig.INSTANCE.getUserId());
    }
    /**
     * Returns early, leaving adapter null, when the fragment has no context or the config returns
     * a null list.
     */
    public final void setupViewPager() {
        Context context = getContext();
        if (context == null) return;

        List<PhotoInfo2> list = PhotoCarouselConfig.INSTANCE.getDisplayItems(context);
        if (list == null) return;

        // The adapter's callback closes the dialog, for example when an item is tapped inside the
        // pager.
        adapter = new ImagePagerAdapter.Carousel(list, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        });
        ViewPager2 viewPager2 = (ViewPager2) findViewCached(R.id.vp_img);
        if (viewPager2 != null) {
            viewPager2.setAdapter(adapter);
            // Starts far from both ends on a page that shows the first item
            int position = 0;
            if (list.size() > 1) {
                // Chooses the largest multiple of the list size not above 1073741823, so position
                // % size is 0; e.g. size 5 gives 1073741823 - 3 = 1073741820, and size 3 gives
                // 1073741823 itself.
                position = 1073741823 - 1073741823 % list.size();
            }
            // Jumps without animation; because the callback is registered afterwards, this first
            // page is not reported to it, and the end of this method fills the title and button
            // text from the first item instead.
            viewPager2.setCurrentItem(position, false);
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    if (handler != null) {
                        // Dropping the pending advance restarts the 5 s delay on every selection,
                        // whether the page changed by swipe or by the handler.
                        handler.removeMessages(10001);
                    }
                    ImagePagerAdapter.Carousel adapter1 = adapter;
                    PhotoInfo2 model = adapter1 == null ? null : adapter1.getItem(position);
                    currentId = model == null ? null : model.getId();
                    String title = model == null ? null : model.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    // A missing or empty title leaves the previous page's text on screen; the
                    // description below follows the same rule.
                    if (!TextUtils.isEmpty(title)) {
                        TextView tvTitle = (TextView) findViewCached(R.id.tvTitle);
                        if (tvTitle != null) {
                            tvTitle.setText(model == null ? null : model.getTitle());
                        }
                    }
                    String description = model == null ? null : model.getDescription();
                    if (description == null) {
                        description = "";
                    }
                    if (!TextUtils.isEmpty(description)) {
                        TextView tvConfirm = (TextView) findViewCached(R.id.tvConfirm);
                        if (tvConfirm != null) {
                            tvConfirm.setText(model == null ? null : model.getDescription());
                        }
                    }
                    IndicatorView indicatorView = (IndicatorView) findViewCached(R.id.indicator_view);
                    if (indicatorView != null) {
                        // The indicator receives the position modulo the list size; e.g.
                        // 1073741821 with 5 items shows dot 1.
                        indicatorView.onPageSelected(position % list.size());
                    }
                    // Re-arms the next advance, so the carousel keeps moving as long as pages keep
                    // being selected.
                    if (handler != null) handler.sendEmptyMessageDelayed(10001, 5000);
                }
            });
        }

        // With more than one item, the indicator is shown, the page count and start dot are set,
        // and the first advance is scheduled; a single item stays still with the indicator hidden.
        if (list.size() > 1) {
            IndicatorView indicatorView = (IndicatorView) findViewCached(R.id.indicator_view);
            if (indicatorView != null) {
                indicatorView.setVisibility(View.VISIBLE);
            }
            IndicatorView indicatorView2 = (IndicatorView) findViewCached(R.id.indicator_view);
            ShapeParams options = indicatorView2 == null ? null : indicatorView2.getMIndicatorOptions();
            if (options != null) {
                options.setPageCount(list.size());
            }
            IndicatorView indicatorView3 = (IndicatorView) findViewCached(R.id.indicator_view);
            ShapeParams options2 = indicatorView3 == null ? null : indicatorView3.getMIndicatorOptions();
            if (options2 != null) {
                // Dot 0 matches the start page, whose position is a multiple of the list size.
                options2.setCurrentPosition(0);
            }
            IndicatorView indicatorView4 = (IndicatorView) findViewCached(R.id.indicator_view);
            if (indicatorView4 != null) {
                indicatorView4.startAutoScroll();
            }
            // Schedules only the first advance; later ones are scheduled from onPageSelected.
            if (handler != null) handler.sendEmptyMessageDelayed(10001, 5000);
        } else {
            IndicatorView indicatorView = (IndicatorView) findViewCached(R.id.indicator_view);
            if (indicatorView != null) {
                indicatorView.setVisibility(View.GONE);
            }
        }
        // firstOrNull yields null for an empty list, and every use below handles that null.
        PhotoInfo2 model = (PhotoInfo2) CollectionsKt.firstOrNull(list);
        // The first item is marked as shown as soon as the carousel is set up, before any user
        // action.
        PhotoCarouselConfig.INSTANCE.addShownId(getContext() == null ? CameraApp.Companion.getInstance() : getContext(), model == null ? null : model.getId());
        String title = model == null ? null : model.getTitle();
        if (title == null) {
            title = "";
        }
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = (TextView) findViewCached(R.id.tvTitle);
            if (tvTitle != null) {
                tvTitle.setText(model == null ? null : model.getTitle());
            }
        }
        String description = model == null ? null : model.getDescription();
        if (description == null) {
            description = "";
        }
        if (!TextUtils.isEmpty(description)) {
            TextView tvConfirm = (TextView) findViewCached(R.id.tvConfirm);
            if (tvConfirm != null) {
                tvConfirm.setText(model == null ? null : model.getDescription());
            }
        }

    }

    /**
     * Must be set before the cancel button is tapped; it is read only in that button's click
     * handler.
     */
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When isIdAllowedCheck() returns true, the animation is left untouched.
        if (isIdAllowedCheck()) return;
        LottieAnimationView lottieView2 = (RetryLottieView) findViewCached(R.id.lottieView);
        // Resumes only when the animation is not already running; a missing view counts as not
        // running, and the null check on the next lookup then skips the call.
        if (!(lottieView2 == null ? false : lottieView2.isAnimating())) {
            RetryLottieView lottieView = (RetryLottieView) findViewCached(R.id.lottieView);
            if (lottieView != null) {
                lottieView.resumeAnimation();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LottieAnimationView lottieView1 = (RetryLottieView) findViewCached(R.id.lottieView);
        if (!(lottieView1 == null ? true : lottieView1.isAnimating())) {
            RetryLottieView lottieView = (RetryLottieView) findViewCached(R.id.lottieView);
            if (lottieView != null) {
                lottieView.pauseAnimation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        PhotoCarouselConfig.INSTANCE.setActive(false);

        if (handler != null) {
            // A null token removes every pending message, including 10001, so no advance runs
            // after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;

        BannerAdLoader loader = adLoader;
        if (loader != null) {
            // Releases the loader's resources; the field is cleared so a later lifecycle pass
            // cannot reuse it.
            loader.release();
        }
        adLoader = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


        // Clearing the cache prevents later lookups from returning views of the destroyed
        // hierarchy.
        clearViews();
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    /**
     * Returns the cached view for the id, or looks it up under getView() and caches it; it returns
     * null when there is no root view or no match, and misses are not cached, so the lookup is
     * retried on the next call.
     */
    public View findViewCached(int i) {
        View view = viewCache.get(i);
        if (view == null) {
            View findViewById = getView();
            if (findViewById != null && (findViewById = findViewById.findViewById(i)) != null) {
                viewCache.put(i, findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }
}

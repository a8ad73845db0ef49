package snow;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.LinkedHashMap;
import java.util.Map;

import app.bar.FragmentInsetHelper;
import app.common.core.core.AdSwitch;
import app.common.core.helper.ActivityCleanup;
import app.toast.ToastHelper;
import app.ui.base.BaseActivity2;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import ads.cache.loader.ImagePresenter;
import app.common.core.util.common.PagePreloader;
import app.ads.callbacks.MagicConfig;
import app.ads.callbacks.PrefsConfig;
import config.flags.FeatureFlags;
import app.permission.PermissionActivityLauncher;
import app.common.core.util.state.GiftFlowState;
import app.cache.image.Throttle;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GiftResultActivity extends BaseActivity2 {
    /** The container (event source) name of each gift source id, for the camera page's events. */
    public static final Map<String, String> map = new LinkedHashMap<>();


    public String targetPage;
    public String sourceId;
    public String rawBody;
    public String channelId;
    public String ownerName;
    public String sessionTag;
    public String analyticsSource;
    public String extraId;
    public String extraText;
    public String popAction;
    public String extraCode;
    public boolean isPreview;
    public String extraSubtitle;
    public String extraTag;
    public int itemCount;
    public ImagePresenter presenter;
    public Map<Integer, View> viewCache;
    
    public String referrer;
    public static long lastClickTime;
    public static final String PATH_PREFIX;
    public static final String EXTRA_KEY;
    
    public final Lazy<Boolean> adSwitch;
    public final Lazy<String> resolvedCode;
    public final Lazy<String> bodyText;
    
    public static final ClickGuard CLICK_GUARD;

    static {
        StringKeys.of("");
        PATH_PREFIX = StringKeys.of("");
        EXTRA_KEY = StringKeys.of("");
        CLICK_GUARD = new ClickGuard(null);
    }
    
    public GiftResultActivity() {
        viewCache = new LinkedHashMap<>();
        
        itemCount = 1;
        extraText = "";
        extraId = "";
        extraCode = StringKeys.of("");
        extraSubtitle = "";
        extraTag = "";
        
        adSwitch = LazyKt.lazy(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                return AdSwitch.isEnabled();
            }
        });
        
        resolvedCode = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                String page = targetPage;
                return CLICK_GUARD.stringOf(page);
            }
        });

        bodyText = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                String page = targetPage;
                return CLICK_GUARD.mapName(page);
            }
        });

        popAction = StringKeys.of("");
    }

    public final boolean isGiftAvailable() {
        return true;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.al;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window safeWindow;
        if ((safeWindow = getWindow()) != null) {
            safeWindow.setBackgroundDrawable(ContextCompat.getDrawable(CameraApp.Companion.of(),
                    R.color.t5));
        }
        View decorView;
        if ((safeWindow = getWindow()) != null) {
            decorView = safeWindow.getDecorView();
        } else {
            decorView = null;
        }
        if (decorView != null) {
            decorView.setBackground(ContextCompat.getDrawable(CameraApp.Companion.of(),
                    R.color.t5));
        }
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = getIntent();
        String ref = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        referrer = (ref != null) ? ref : StringKeys.of("");
        String page = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        targetPage = (page != null) ? page : "";

        intent = getIntent();
        String sId = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        sourceId = (sId != null) ? sId : "";

        intent = getIntent();
        String body = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        rawBody = (body != null) ? body : getString(R.string.ne);

        intent = getIntent();
        String channel = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        channelId = (channel != null) ? channel : "";

        intent = getIntent();
        String owner = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        ownerName = (owner != null) ? owner : StringKeys.of("");

        intent = getIntent();
        String tag = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        sessionTag = (tag != null) ? tag : StringKeys.of("");

        String countStr;
        intent = getIntent();
        String cnt = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        countStr = (cnt != null) ? cnt : StringKeys.of("");

        String anaSrc;
        intent = getIntent();
        String anaVal = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        anaSrc = (anaVal != null) ? anaVal : StringKeys.of("");
        analyticsSource = anaSrc;

        intent = getIntent();
        String exId = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        extraId = (exId != null) ? exId : "";

        intent = getIntent();
        String keyName = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        extraText = (keyName != null) ? keyName : StringKeys.of("");

        intent = getIntent();
        String popVal = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        popAction = (popVal != null) ? popVal : StringKeys.of("");

        intent = getIntent();
        String exCode = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        extraCode = (exCode != null) ? exCode : StringKeys.of("");

        intent = getIntent();
        String previewVal = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        isPreview = Intrinsics.areEqual(previewVal, StringKeys.of(""));

        intent = getIntent();
        String exSub = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        extraSubtitle = (exSub != null) ? exSub : "";

        intent = getIntent();
        if (intent != null) {
            intent.getStringExtra(StringKeys.of(""));
        }

        intent = getIntent();
        String tagVal = (intent != null) ? intent.getStringExtra(StringKeys.of("")) : null;
        extraTag = (tagVal != null) ? tagVal : "";
        
        int parsedCount = 1;
        try {
            parsedCount = Integer.parseInt(countStr);
        } catch (Exception e) {
        }
        itemCount = parsedCount;

        intent = getIntent();
        boolean hasDataParam = false;
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String uriPath = uri.getPath();
                if (uriPath != null) {
                    hasDataParam = StringsKt.startsWith(uriPath, StringKeys.of(""), false);
                }
            }
        }

        if (hasDataParam) {
            targetPage = StringKeys.of("");
        } else {
            intent = getIntent();
            boolean hasPathParam = false;
            if (intent != null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    String uriPath = uri.getPath();
                    if (uriPath != null) {
                        hasPathParam = StringsKt.startsWith(uriPath, PATH_PREFIX, false);
                    }
                }
            }
            
            if (hasPathParam) {
                CharSequence tp = targetPage;
                boolean isEmpty = (tp == null || tp.length() == 0);
                if (isEmpty) {
                    targetPage = StringKeys.of("");
                }
                
                String current = targetPage;

                // known pages are kept as they are, any other page falls back to the default one
                if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else if (Intrinsics.areEqual(StringKeys.of(""), current)) {
                } else {
                     targetPage = StringKeys.of("");
                }
            }
        }

        // adjust page, count and body text for some pages
        String finalTarget = targetPage;
        if (finalTarget != null) {
            switch (finalTarget.hashCode()) {
                case -1956274138:
                    if (finalTarget.equals(StringKeys.of(""))) {
                        int count = itemCount;
                        if (count > 1) {
                            targetPage = StringKeys.of("");
                        } else if (count < 1) {
                            itemCount = 1;
                        }
                    }
                    break;
                case -1061434078:
                    if (finalTarget.equals(StringKeys.of(""))) {
                        rawBody = "";
                    }
                    break;
                case -991937339:
                    if (finalTarget.equals(StringKeys.of(""))) {
                        String channel1 = channelId;
                        if (channel1 != null && !StringsKt.isBlank(channel1)
                                && Intrinsics.areEqual(channelId, StringKeys.of(""))) {
                            targetPage = StringKeys.of("");
                        } else {
                            String channel2 = channelId;
                            if (channel2 != null && !StringsKt.isBlank(channel2)
                                    && Intrinsics.areEqual(channelId, StringKeys.of(""))) {
                                targetPage = StringKeys.of("");
                            }
                        }
                        rawBody = "";
                    }
                    break;
                case -350370272:
                    if (finalTarget.equals(StringKeys.of("")) && itemCount < 2) {
                        itemCount = 2;
                    }
                    break;
                case 507717627:
                    if (finalTarget.equals(StringKeys.of(""))) {
                        String channel1 = channelId;
                        if (channel1 != null && !StringsKt.isBlank(channel1)
                                && Intrinsics.areEqual(channelId, StringKeys.of(""))) {
                            targetPage = StringKeys.of("");
                        } else {
                            String channel2 = channelId;
                            if (channel2 != null && !StringsKt.isBlank(channel2)
                                    && Intrinsics.areEqual(channelId, StringKeys.of(""))) {
                                targetPage = StringKeys.of("");
                            }
                        }
                        rawBody = "";
                    }
                    break;
                case 1570040239:
                    finalTarget.equals(StringKeys.of(""));
                    break;
                default:
                    break;
            }
        }

        AnalyticsEvents.sendExtendedEventDefaults(
                StringKeys.of(""),
                referrer,
                null, null, null, null,
                null, getResolvedCode(), null,
                null, null, null, 3964, null
        );

        if (Intrinsics.areEqual(popAction, StringKeys.of(""))) {
            launchNextPage(false);
            finish();
        }

        if (isGiftAvailable()) {
            launchNextPage(false);
            finish();
            AnalyticsEvents.sendFullEvent(
                    StringKeys.of(""),
                    referrer,
                    StringKeys.of(""),
                    null, null, null,
                    null, null, null,
                    null, getResolvedCode(), null,
                    null, null, null,
                    null, null, 130040, null
            );
        } else {
            setupViews();
        }

        if (!isAdEnabled()) {
            showBodyText();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityCleanup.release(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        LottieAnimationView lottie = (RetryLottieView) findCachedView(com.filter.camera.lite.R.id.lottieView);
        boolean isAnimating = lottie != null && lottie.isAnimating();
        if (!isAnimating) {
            RetryLottieView lottieView = (RetryLottieView) findCachedView(com.filter.camera.lite.R.id.lottieView);
            if (lottieView != null) {
                lottieView.playAnimation();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LottieAnimationView lottie = (RetryLottieView) findCachedView(com.filter.camera.lite.R.id.lottieView);
        boolean isIdle = lottie != null && !lottie.isAnimating();
        if (isIdle) {
            RetryLottieView lottieView = (RetryLottieView) findCachedView(com.filter.camera.lite.R.id.lottieView);
            if (lottieView != null) {
                lottieView.cancelAnimation();
            }
        }
    }

    @Override
    public void onBackPressed() {
        PlayerView pv = (PlayerView) findCachedView(com.filter.camera.lite.R.id.circle_progress_bar);
        boolean isLoading = pv.isLoading();
        if (isLoading) {
            ((PlayerView) findCachedView(com.filter.camera.lite.R.id.circle_progress_bar)).stopLoading();
            ImagePresenter imagePresenter = presenter;
            if (imagePresenter != null) {
                imagePresenter.show(getBodyText());
            }
        } else {
            AnalyticsEvents.sendFullEvent(
                    StringKeys.of(""),
                    referrer,
                    StringKeys.of(""),
                    null, null, null,
                    null, null, null,
                    null, getResolvedCode(), null,
                    null, null, null,
                    null, null, 130040, null
            );

            boolean backDisabled = FeatureFlags.isBackNavigationDisabled();
            if (!backDisabled) {
                super.onBackPressed();
            }
        }
    }

    public final void setupViews() {
        TextView tvContent = (TextView) findCachedView(com.filter.camera.lite.R.id.tvContent);
        tvContent.setOnClickListener(v -> {
            GiftFlowState.Companion.track(targetPage);
            launchNextPage(false);
            finish();
            AnalyticsEvents.sendFullEvent(
                    StringKeys.of(""),
                    referrer,
                    StringKeys.of(""),
                    null, null, null,
                    null, null, null,
                    null, getResolvedCode(), null,
                    null, null, null,
                    null, null, 130040, null
            );
        });

        // pages without their own look fall back to the default look
        boolean matched = false;
        String currentPage = targetPage;
        if (currentPage != null) {
            switch (currentPage.hashCode()) {
                case -2087169054:
                    if (currentPage.equals(StringKeys.of(""))) {
                        setTitleColor(R.color.tg);
                        ImageView iv1 = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivPic);
                        if (iv1 != null) {
                            iv1.setImageResource(R.drawable.a9w);
                        }
                        TextView tv1 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
                        if (tv1 != null) {
                            tv1.setText(R.string.pp);
                        }
                        TextView gc1 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                        if (gc1 != null) {
                            gc1.setText(R.string.ain);
                        }
                        matched = true;
                    }
                    break;
                case -2073084800:
                    if (currentPage.equals(StringKeys.of(""))) {
                        int readSlotCount = PrefsConfig.readSlotCount();
                        setTitleColor(R.color.ft);
                        ImageView iv2 = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivPic);
                        if (iv2 != null) {
                            iv2.setImageResource(R.drawable.ab3);
                        }
                        TextView tv2 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
                        if (tv2 != null) {
                            tv2.setText(R.string.pt);
                        }
                        if (readSlotCount > 1) {
                            String formatted = String.format(getString(R.string.ng), new Object[]{
                                    String.valueOf(readSlotCount)
                            });
                            TextView gc2 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                            if (gc2 != null) {
                                gc2.setText(formatted);
                            }
                        } else {
                            TextView gc2 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                            if (gc2 != null) {
                                gc2.setText(R.string.ain);
                            }
                        }
                        matched = true;
                    }
                    break;
                case -1956274138:
                    if (currentPage.equals(StringKeys.of(""))) {
                        setTitleColor(R.color.f2);
                        ImageView iv3 = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivPic);
                        if (iv3 != null) {
                            iv3.setImageResource(R.drawable.aai);
                        }
                        String contentMsg;
                        if (PrefsConfig.isCompactMode()) {
                            String formatted2 = String.format(getString(R.string.nh), new Object[]{
                                    rawBody
                            });
                            contentMsg = formatted2;
                        } else {
                            int readMaxItems = PrefsConfig.readMaxItems();
                            String formatted3 = String.format(getString(R.string.ng), new Object[]{
                                    String.valueOf(readMaxItems)
                            });
                            contentMsg = formatted3;
                        }
                        TextView gc3 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                        if (gc3 != null) {
                            gc3.setText(contentMsg);
                            gc3.setVisibility(View.VISIBLE);
                        }
                        TextView tv3 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
                        if (tv3 != null) {
                            tv3.setText(rawBody);
                        }
                        matched = true;
                    }
                    break;
                case -1184737744:
                    if (currentPage.equals(StringKeys.of(""))) {
                        setTitleColor(R.color.dx);
                        ImageView iv4 = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivPic);
                        if (iv4 != null) {
                            iv4.setImageResource(R.drawable.a_1);
                        }
                        TextView tv4 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
                        if (tv4 != null) {
                            tv4.setText(R.string.pq);
                        }
                        TextView gc4 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                        if (gc4 != null) {
                            gc4.setText(R.string.ain);
                        }
                        matched = true;
                    }
                    break;
                case -991937339:
                    if (currentPage.equals(StringKeys.of(""))) {
                        setTitleColor(R.color.dk);
                        ImageView iv5 = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivPic);
                        if (iv5 != null) {
                            iv5.setImageResource(R.drawable.agp);
                        }
                        TextView tv5 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
                        if (tv5 != null) {
                            tv5.setText(R.string.pw);
                        }
                        TextView gc5 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                        if (gc5 != null) {
                            gc5.setText(R.string.ain);
                        }
                        matched = true;
                    }
                    break;
                case -847676046:
                    if (currentPage.equals(StringKeys.of(""))) {
                        setTitleColor(R.color.fv);
                        ImageView iv6 = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivPic);
                        if (iv6 != null) {
                            iv6.setImageResource(R.drawable.adc);
                        }
                        TextView tv6 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
                        if (tv6 != null) {
                            tv6.setText(R.string.pv);
                        }
                        TextView gc6 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                        if (gc6 != null) {
                            gc6.setText(R.string.ain);
                        }
                        matched = true;
                    }
                    break;
                case -350370272:
                    if (currentPage.equals(StringKeys.of(""))) {
                        setTitleColor(getPrimaryColor());
                        ImageView iv7 = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivPic);
                        if (iv7 != null) {
                            iv7.setImageResource(getPrimaryIcon());
                        }
                        String formatted4;
                        if (PrefsConfig.isDebugMode()) {
                            formatted4 = String.format(getString(R.string.nh), new Object[]{
                                    rawBody
                            });
                        } else {
                            int readTimeoutCount = PrefsConfig.readTimeoutCount();
                            formatted4 = String.format(getString(R.string.ng), new Object[]{
                                    String.valueOf(readTimeoutCount)
                            });
                        }
                        TextView gc7 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                        if (gc7 != null) {
                            gc7.setText(formatted4);
                            gc7.setVisibility(View.VISIBLE);
                        }
                        TextView tv7 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
                        if (tv7 != null) {
                            tv7.setText(rawBody);
                        }
                        matched = true;
                    }
                    break;
                case 202421438:
                    if (currentPage.equals(StringKeys.of(""))) {
                        int readMaxRows = PrefsConfig.readMaxRows();
                        setTitleColor(R.color.dk);
                        ImageView iv8 = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivPic);
                        if (iv8 != null) {
                            iv8.setImageResource(R.drawable.agp);
                        }
                        TextView tv8 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
                        if (tv8 != null) {
                            tv8.setText(R.string.pw);
                        }
                        if (readMaxRows > 1) {
                            String formatted5 = String.format(getString(R.string.ng), new Object[]{
                                    String.valueOf(readMaxRows)
                            });
                            TextView gc8 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                            if (gc8 != null) {
                                gc8.setText(formatted5);
                            }
                        } else {
                            TextView gc8 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                            if (gc8 != null) {
                                gc8.setText(R.string.ain);
                            }
                        }
                        matched = true;
                    }
                    break;
                case 203070878:
                    if (currentPage.equals(StringKeys.of(""))) {
                        int readMaxBanners = PrefsConfig.readMaxBanners();
                        setTitleColor(R.color.dk);
                        ImageView iv9 = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivPic);
                        if (iv9 != null) {
                            iv9.setImageResource(R.drawable.agp);
                        }
                        TextView tv9 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
                        if (tv9 != null) {
                            tv9.setText(R.string.pw);
                        }
                        if (readMaxBanners > 1) {
                            String formatted6 = String.format(getString(R.string.ng), new Object[]{
                                    String.valueOf(readMaxBanners)
                            });
                            TextView gc9 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                            if (gc9 != null) {
                                gc9.setText(formatted6);
                            }
                        } else {
                            TextView gc9 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                            if (gc9 != null) {
                                gc9.setText(R.string.ain);
                            }
                        }
                        matched = true;
                    }
                    break;
                case 396829838:
                    if (currentPage.equals(StringKeys.of(""))) {
                        setTitleColor(R.color.e3);
                        ImageView iv10 = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivPic);
                        if (iv10 != null) {
                            iv10.setImageResource(R.drawable.a9y);
                        }
                        TextView tv10 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
                        if (tv10 != null) {
                            tv10.setText(R.string.po);
                        }
                        TextView gc10 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                        if (gc10 != null) {
                            gc10.setText(R.string.ain);
                        }
                        matched = true;
                    }
                    break;
                case 507717627:
                    if (currentPage.equals(StringKeys.of(""))) {
                        setTitleColor(R.color.ft);
                        TextView tv11 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
                        if (tv11 != null) {
                            tv11.setText(R.string.pt);
                        }
                        ImageView iv11 = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivPic);
                        if (iv11 != null) {
                            iv11.setImageResource(R.drawable.ab3);
                        }
                        TextView gc11 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                        if (gc11 != null) {
                            gc11.setText(R.string.ain);
                        }
                        matched = true;
                    }
                    break;
                case 957375725:
                    if (currentPage.equals(StringKeys.of(""))) {
                        setTitleColor(R.color.tg);
                        ImageView iv12 = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivPic);
                        if (iv12 != null) {
                            iv12.setImageResource(R.drawable.a9x);
                        }
                        TextView tv12 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
                        if (tv12 != null) {
                            tv12.setText(R.string.ed);
                        }
                        TextView gc12 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                        if (gc12 != null) {
                            gc12.setText(R.string.ain);
                        }
                        matched = true;
                    }
                    break;
                case 1657884956:
                    if (currentPage.equals(StringKeys.of(""))) {
                        int readSlotCount2 = PrefsConfig.readBonusCount();
                        setTitleColor(R.color.ft);
                        ImageView iv13 = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivPic);
                        if (iv13 != null) {
                            iv13.setImageResource(R.drawable.ab3);
                        }
                        TextView tv13 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
                        if (tv13 != null) {
                            tv13.setText(R.string.pt);
                        }
                        if (readSlotCount2 > 1) {
                            String formatted7 = String.format(getString(R.string.ng), new Object[]{
                                    String.valueOf(readSlotCount2)
                            });
                            TextView gc13 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                            if (gc13 != null) {
                                gc13.setText(formatted7);
                            }
                        } else {
                            TextView gc13 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
                            if (gc13 != null) {
                                gc13.setText(R.string.ain);
                            }
                        }
                        matched = true;
                    }
                    break;
                default:
                    break;
            }
        }
        if (!matched) {
            setTitleColor(R.color.ft);
            TextView tvTitle = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
            if (tvTitle != null) {
                tvTitle.setText(R.string.pt);
            }
            ImageView ivPic = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivPic);
            if (ivPic != null) {
                ivPic.setImageResource(R.drawable.ab3);
            }
            TextView tvGiftContent = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftContent);
            if (tvGiftContent != null) {
                tvGiftContent.setText(R.string.ain);
            }
        }

        TextView tvGet = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGet);
        if (tvGet != null) {
            tvGet.setOnClickListener(v -> {
                boolean ready = Throttle.isReady();
                if (ready) {
                    showProgressAndLoad();
                }
            });
        }
        
        FrameLayout ivClose = (FrameLayout) findCachedView(com.filter.camera.lite.R.id.ivClose);
        if (ivClose != null) {
            ivClose.setOnClickListener(v -> {
                finish();
                AnalyticsEvents.sendFullEvent(
                        StringKeys.of(""),
                        referrer,
                        StringKeys.of(""),
                        null, null, null,
                        null, null, null,
                        null, getResolvedCode(), null,
                        null, null, null,
                        null, null, 130040, null
                );
            });
        }
        
        RetryLottieView lottieView = (RetryLottieView) findCachedView(com.filter.camera.lite.R.id.lottieView);
        lottieView.setOnClickListener(v -> {
            boolean ready = Throttle.isReady();
            if (ready) {
                showProgressAndLoad();
            }
            lottieView.setVisibility(View.GONE);
            lottieView.cancelAnimation();
        });
        lottieView.setVisibility(View.VISIBLE);
        lottieView.setImageAssetsFolder(StringKeys.of(""));
        lottieView.setAnimation(R.raw.n);
        tvContent.setVisibility(View.VISIBLE);
    }

    public final void launchNextPage(boolean isCode) {
        boolean allowed = CLICK_GUARD.tryAcquire();
        if (!allowed) return;

        Bundle bundle = new Bundle();
        bundle.putBoolean(StringKeys.of(""), false);
        bundle.putString(StringKeys.of(""), StringKeys.of(""));
        bundle.putString(StringKeys.of(""), targetPage);
        bundle.putBoolean(StringKeys.of(""), isCode);
        bundle.putBoolean(StringKeys.of(""), isPreview);
        bundle.putBoolean(StringKeys.of(""), Intrinsics.areEqual(ownerName, StringKeys.of("")));
        bundle.putBoolean(StringKeys.of(""), Intrinsics.areEqual(sessionTag, StringKeys.of("")));
        bundle.putInt(StringKeys.of(""), itemCount);
        bundle.putString(StringKeys.of(""), analyticsSource);
        bundle.putString(StringKeys.of(""), extraText);
        bundle.putString(StringKeys.of(""), rawBody);
        bundle.putString(StringKeys.of(""), sourceId);
        bundle.putString(StringKeys.of(""), extraId);
        bundle.putString(StringKeys.of(""), extraCode);
        bundle.putString(StringKeys.of(""), extraSubtitle);
        bundle.putString(StringKeys.of(""), extraTag);

        Intent intent;
        String target = targetPage;
        if (target != null) {
            switch (target.hashCode()) {
                case 1018011361:
                    if (target.equals(StringKeys.of(""))) {
                        intent = new Intent(this, TricksActivity.class);
                    } else {
                        intent = new Intent(this, PageActivity.class);
                    }
                    break;
                case 1294103254:
                    if (target.equals(StringKeys.of(""))) {
                        intent = new Intent(this, TricksActivity.class);
                    } else {
                        intent = new Intent(this, PageActivity.class);
                    }
                    break;
                case 1307802003:
                    if (target.equals(StringKeys.of(""))) {
                        intent = new Intent(this, TricksActivity.class);
                    } else {
                        intent = new Intent(this, PageActivity.class);
                    }
                    break;
                case 1570040239:
                    if (target.equals(StringKeys.of(""))) {
                        intent = new Intent(this, TricksActivity.class);
                    } else {
                        intent = new Intent(this, PageActivity.class);
                    }
                    break;
                case 1916606360:
                    if (target.equals(StringKeys.of(""))) {
                        intent = new Intent(this, FragmentHostActivity3.class);
                    } else {
                        intent = new Intent(this, PageActivity.class);
                    }
                    break;
                case 2128851821:
                    if (target.equals(StringKeys.of(""))) {
                        intent = new Intent(this, TricksActivity.class);
                    } else {
                        intent = new Intent(this, PageActivity.class);
                    }
                    break;
                default:
                    intent = new Intent(this, PageActivity.class);
                    break;
            }
        } else {
            intent = new Intent(this, PageActivity.class);
        }

        boolean startsDirectly = !Intrinsics.areEqual(targetPage, StringKeys.of(""))
                && !Intrinsics.areEqual(targetPage, StringKeys.of(""))
                && !Intrinsics.areEqual(targetPage, StringKeys.of(""))
                && !Intrinsics.areEqual(targetPage, StringKeys.of(""))
                && !Intrinsics.areEqual(targetPage, StringKeys.of(""));
        if (startsDirectly) {
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            String pg = targetPage;
            PermissionActivityLauncher.launch(this, (pg != null) ? pg : StringKeys.of(""));
        }
    }

    public final String getResolvedCode() {
        return (String) resolvedCode.getValue();
    }

    public final String getBodyText() {
        return (String) bodyText.getValue();
    }

    public final boolean isAdEnabled() {
        return ((Boolean) adSwitch.getValue()).booleanValue();
    }

    public final void showProgressAndLoad() {
        ((PlayerView) findCachedView(com.filter.camera.lite.R.id.circle_progress_bar)).startLoading();
        
        ImagePresenter imagePresenter = presenter;
        if (imagePresenter == null) {
            imagePresenter = new ImagePresenter();
        }
        presenter = imagePresenter;
        
        imagePresenter.load(this, new ImagePresenter.PresenterCallback() {
            @Override
            public void onSuccess() {
                ((PlayerView) findCachedView(com.filter.camera.lite.R.id.circle_progress_bar)).stopLoading();
                GiftFlowState.Companion.setFlag(true);
                launchNextPage(true);
                finish();
            }
            
            @Override
            public void onFailure() {
                ((PlayerView) findCachedView(com.filter.camera.lite.R.id.circle_progress_bar)).stopLoading();
                if (Intrinsics.areEqual(StringKeys.of(""), rawBody)
                        || Intrinsics.areEqual(StringKeys.of(""), rawBody)) {
                    ToastHelper.showToastText(GiftResultActivity.this, StringKeys.of(""));
                } else {
                    ToastHelper.showToastRes(GiftResultActivity.this, R.string.a4p);
                }
            }
        });
        
        imagePresenter.render(getBodyText());
        AnalyticsEvents.sendFullEvent(
                StringKeys.of(""),
                referrer,
                StringKeys.of(""),
                null, null, null,
                null, null, null,
                null, getResolvedCode(), null,
                null, null, null,
                null, null, 130040, null
        );
    }

    public final void showBodyText() {
        PagePreloader.preload(getBodyText());
    }

    public final int getPrimaryIcon() {
        String body = rawBody;
        String compactLabel = getString(R.string.ps);
        return Intrinsics.areEqual(body, compactLabel) ? R.drawable.agl : R.drawable.ac3;
    }

    public final int getPrimaryColor() {
        String body = rawBody;
        String compactLabel = getString(R.string.ps);
        return Intrinsics.areEqual(body, compactLabel) ? R.color.e3 : R.color.f2;
    }

    public final void setTitleColor(int colorResId) {
        int resolvedColor = ContextCompat.getColor(this, colorResId);
        TextView tvFreeUse = (TextView) findCachedView(com.filter.camera.lite.R.id.tvFreeUse);
        if (tvFreeUse != null) {
            tvFreeUse.setTextColor(resolvedColor);
        }
        TextView tvGiftTitle = (TextView) findCachedView(com.filter.camera.lite.R.id.tvGiftTitle);
        if (tvGiftTitle != null) {
            tvGiftTitle.setTextColor(resolvedColor);
        }
    }

    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void setupStatusBar() {
        FragmentInsetHelper insetHelper = FragmentInsetHelper.create(this);
        insetHelper.setStatusBarColor(R.color.c9);
        insetHelper.setLightStatusBar(false);
        insetHelper.setNavigationBarColor(R.color.t5);
        insetHelper.setFullScreen(true);
        insetHelper.apply();
    }

    public static final ClickGuard Companion = new ClickGuard(null);

    public static final class ClickGuard {
        public ClickGuard() {
        }

        public final String buildPageId(String target) {
            return mapName(target);
        }

        public final String create(String target) {
            return stringOf(target);
        }

        public final int mode(String target) {
            return codeOf(target);
        }

        public final int getColorIndex(String target) {
            String temp = StringKeys.of("");
            if (!Intrinsics.areEqual(target, temp) && Intrinsics.areEqual(target, StringKeys.of(""))) {
                return 89;
            }
            return 75;
        }

        public final int getOtherColorIndex(String target) {
            String temp = StringKeys.of("");
            if (!Intrinsics.areEqual(target, temp) && Intrinsics.areEqual(target, StringKeys.of(""))) {
                return 88;
            }
            return 76;
        }

        // lets a call through at most once every 2.5 seconds
        public final boolean tryAcquire() {
            long now = System.currentTimeMillis();
            long delta = Math.abs(now - GiftResultActivity.lastClickTime);
            boolean allowed = delta > 2500L;
            if (allowed) {
                GiftResultActivity.lastClickTime = now;
                return true;
            }
            return false;
        }

        public final String mapName(String target) {
            String result;
            if (target != null) {
                switch (target.hashCode()) {
                    case -2087169054:
                        if (target.equals(StringKeys.of(""))) {
                            result = StringKeys.of("");
                            break;
                        } else {
                            result = StringKeys.of("");
                            break;
                        }
                    case -2073084800:
                        if (target.equals(StringKeys.of(""))) {
                            result = StringKeys.of("");
                            break;
                        } else {
                            result = StringKeys.of("");
                            break;
                        }
                    case -1956274138:
                        if (target.equals(StringKeys.of(""))) {
                            result = StringKeys.of("");
                            break;
                        } else {
                            result = StringKeys.of("");
                            break;
                        }
                    case -1184737744:
                        if (target.equals(StringKeys.of(""))) {
                            result = StringKeys.of("");
                            break;
                        } else {
                            result = StringKeys.of("");
                            break;
                        }
                    case -991937339:
                        if (target.equals(StringKeys.of(""))) {
                            result = StringKeys.of("");
                            break;
                        } else {
                            result = StringKeys.of("");
                            break;
                        }
                    case -847676046:
                        if (target.equals(StringKeys.of(""))) {
                            result = StringKeys.of("");
                            break;
                        } else {
                            result = StringKeys.of("");
                            break;
                        }
                    case -350370272:
                        if (target.equals(StringKeys.of(""))) {
                            result = StringKeys.of("");
                            break;
                        } else {
                            result = StringKeys.of("");
                            break;
                        }
                    case 202421438:
                        if (target.equals(StringKeys.of(""))) {
                            result = StringKeys.of("");
                            break;
                        } else {
                            result = StringKeys.of("");
                            break;
                        }
                    case 203070878:
                        if (target.equals(StringKeys.of(""))) {
                            result = StringKeys.of("");
                            break;
                        } else {
                            result = StringKeys.of("");
                            break;
                        }
                    case 396829838:
                        if (target.equals(StringKeys.of(""))) {
                            result = StringKeys.of("");
                            break;
                        } else {
                            result = StringKeys.of("");
                            break;
                        }
                    case 507717627:
                        if (target.equals(StringKeys.of(""))) {
                            result = StringKeys.of("");
                            break;
                        } else {
                            result = StringKeys.of("");
                            break;
                        }
                    case 1657884956:
                        if (target.equals(StringKeys.of(""))) {
                            result = StringKeys.of("");
                            break;
                        } else {
                            result = StringKeys.of("");
                            break;
                        }
                    case 1916606360:
                        if (target.equals(StringKeys.of(""))) {
                            result = StringKeys.of("");
                            break;
                        } else {
                            result = StringKeys.of("");
                            break;
                        }
                    default:
                        result = StringKeys.of("");
                        break;
                }
            } else {
                result = StringKeys.of("");
            }
            return result;
        }

        public final int codeOf(String target) {
            return MagicConfig.Companion.resolveCode(target);
        }

        public final String stringOf(String target) {
            return MagicConfig.Companion.resolveString(target);
        }

        public ClickGuard(DefaultConstructorMarker marker) {
            this();
        }
    }
}

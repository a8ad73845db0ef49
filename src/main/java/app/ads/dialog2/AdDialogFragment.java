package app.ads.dialog2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.bar.FragmentInsetHelper;
import app.config.lib.BarHideMode;
import app.ads.util.StringKeys;
import ads.cache.loader.BannerAdLoader;
import app.ads.loading.AdPlacementIds;
import app.analytics.events.AnalyticsEvents;
import app.dialog2.ValueWrapper;
import app.ui.dialog.BaseDialogFragment;
import app.sdk.device.AppFacade;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdDialogFragment extends BaseDialogFragment {
    public boolean isPortrait;
    public int layoutFlag = this.isPortrait ? 108 : 109;
    public BannerAdLoader adHelper;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final Companion companion;

    static {
        StringKeys.decode("");
        companion = new Companion(null);
    }

    public static final void onYesClick(AdDialogFragment adDialogFragment, View view) {
        AnalyticsEvents.sendEvent(StringKeys.decode(adDialogFragment.isPortrait ? "" : ""), null, null, null, null, null, null, null, null, null, null, null, null, StringKeys.decode(""), null, null, null, 122878, null);
        Activity activity = adDialogFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static final void onThinkAgainClick(AdDialogFragment adDialogFragment, View view) {
        AnalyticsEvents.sendEvent(StringKeys.decode(adDialogFragment.isPortrait ? "" : ""), null, null, null, null, null, null, null, null, null, null, null, null, StringKeys.decode(""), null, null, null, 122878, null);
        adDialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) findCachedView(com.filter.camera.lite.R.id.tvYes)).setOnClickListener(clicked -> onYesClick(this, clicked));
        ((TextView) findCachedView(com.filter.camera.lite.R.id.tvThinkAgain)).setOnClickListener(clicked -> onThinkAgainClick(this, clicked));
        AnalyticsEvents.sendScreenEvent$default(StringKeys.decode(this.isPortrait ? "" : ""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        FragmentInsetHelper attach = FragmentInsetHelper.attach(this);
        attach.setFlags(BarHideMode.FLAG_HIDE_BAR);
        attach.setEnabled(false);
        attach.apply();
        loadAd();
    }

    public final void loadAd() {
        if (this.adHelper == null) {
            int i;
            BannerAdLoader adHelper = new BannerAdLoader(AppFacade.getContext(), i = this.layoutFlag,
                    AdPlacementIds.getId(i), BannerAdLoader.Companion.type,
                    (FrameLayout) findCachedView(com.filter.camera.lite.R.id.fl_ad_container));
            adHelper.setCallback(new ValueWrapper(this));
            adHelper.start();

            this.adHelper = adHelper;
        }
        BannerAdLoader adHelper2 = this.adHelper;
        if (adHelper2 != null) {
            adHelper2.show(StringKeys.decode(this.isPortrait ? "" : ""));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BannerAdLoader adHelper = this.adHelper;
        if (adHelper != null) {
            adHelper.release();
        }
        this.adHelper = null;
        clearViewCache();
    }

    public final void setPortrait(boolean z) {
        this.isPortrait = z;
        this.layoutFlag = z ? 108 : 109;
    }

    @Override
    public int getLayoutId() {
        return R.layout.f7;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View view2 = getView();
            view = view2 != null ? view2.findViewById(i) : null;
            if (view != null) {
                map.put(i, view);
            }
        }

        return view;
    }

    public static final class Companion {
        public Companion() {
        }

        public final AdDialogFragment create() {
            return new AdDialogFragment();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

package app.ads.dialog2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.lite.R$id;

import java.util.LinkedHashMap;
import java.util.Map;

import core.bar.common.BarHideMode;
import core.bar.common.DpUtils;
import app.ads.util.StringKeys;
import core.lib.common.base.ad.FlatBufferHelper;
import app.ads.loading.AdPlacementIds;
import core.lib.common.base.analytics.EventTracker;
import core.lib.common.base.dialog.BaseDialogFragment;
import app.sdk.device.AppFacade;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdDialogFragment extends BaseDialogFragment {
    public boolean isPortrait;
    public final int layoutFlag = this.isPortrait ? 108 : 109;
    public FlatBufferHelper adHelper;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final Companion companion;

    static {
        StringKeys.decode("");
        companion = new Companion(null);
    }

    public static final void onYesClick(AdDialogFragment adDialogFragment, View view) {
        EventTracker.sendEvent(StringKeys.decode(adDialogFragment.isPortrait ? "" : ""), null, null, null, null, null, null, null, null, null, null, null, null, StringKeys.decode(""), null, null, null, 122878, null);
        Activity activity = adDialogFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static final void onThinkAgainClick(AdDialogFragment adDialogFragment, View view) {
        EventTracker.sendEvent(StringKeys.decode(adDialogFragment.isPortrait ? "" : ""), null, null, null, null, null, null, null, null, null, null, null, null, StringKeys.decode(""), null, null, null, 122878, null);
        adDialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) findCachedView(R$id.tvYes)).setOnClickListener(clicked -> onYesClick(this, clicked));
        ((TextView) findCachedView(R$id.tvThinkAgain)).setOnClickListener(clicked -> onThinkAgainClick(this, clicked));
        EventTracker.sendScreenEvent(StringKeys.decode(this.isPortrait ? "" : ""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        DpUtils attach = DpUtils.attach(this);
        attach.setFlag(BarHideMode.FLAG_HIDE_BAR);
        attach.setEnabled(false);
        attach.apply();
        loadAd();
    }

    public final void loadAd() {
        if (this.adHelper == null) {
            int i;
            FlatBufferHelper adHelper = new FlatBufferHelper(AppFacade.getContext(), i = this.layoutFlag,
                    AdPlacementIds.get(i), FlatBufferHelper.ItemAdapter.adHelper,
                    (FrameLayout) findCachedView(R$id.fl_ad_container));
            adHelper.setCallback(new AdDialogAdListener(this));
            adHelper.load(new FlatBufferHelper.MenuItem() {});

            this.adHelper = adHelper;
        }
        FlatBufferHelper adHelper2 = this.adHelper;
        if (adHelper2 != null) {
            adHelper2.show(StringKeys.decode(this.isPortrait ? "" : ""));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FlatBufferHelper adHelper = this.adHelper;
        if (adHelper != null) {
            adHelper.destroy();
        }
        this.adHelper = null;
        clearViewCache();
    }

    public final void setPortrait(boolean z) {
        this.isPortrait = z;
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

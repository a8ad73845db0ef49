package app.core.lib.feature.dialog;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.lite.R.id;

import java.util.LinkedHashMap;
import java.util.Map;

import snow.RetryLottieView;
import snow.PlayerView;

import app.analytics.events.AnalyticsEvents;
import app.ads.util.StringKeys;
import app.core.common.util.click.ClickGuard;
import app.toast.ToastHelper;
import app.core.lib.feature.ui.BaseDialogFragment;
import app.common.core.util.common.PagePreloader;
import ads.cache.loader.ImagePresenter;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

public final class EventTracker extends BaseDialogFragment {

    static {
        StringKeys.get("");
    }

    public static final Companion Companion = new Companion(null);
    public final String placement;
    public Function0<Unit> callback;
    public boolean isVip;
    public boolean rewarded;
    public ImagePresenter presenter;

    public Map<Integer, View> viewCache;

    public EventTracker() {
        placement = StringKeys.get("");
        viewCache = new LinkedHashMap<>();
    }

    public final void setCallback(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fa;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        PagePreloader.preload(placement);
        findCachedView(id.tvReWardWatchAD).setOnClickListener(v -> {
            if (!ClickGuard.isAvailable()) {
                return;
            }
            this.showRewardAd();
            reportEvent(StringKeys.get(""));
        });

        findCachedView(id.ivClose).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            reportEvent(StringKeys.get(""));
        });

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImageView fixBkg = (ImageView) findCachedView(id.fixBkg);
            if (fixBkg != null) {
                fixBkg.setVisibility(View.VISIBLE);
            }

            RetryLottieView lottieView = (RetryLottieView) findCachedView(id.lottie_view);
            if (lottieView != null) {
                lottieView.setVisibility(View.INVISIBLE);
            }
        } else {
            RetryLottieView lottieView = (RetryLottieView) findCachedView(id.lottie_view);
            if (lottieView != null) {
                lottieView.setImageAssetsFolder(StringKeys.get(""));
                lottieView.setAnimation(R.raw.r);
                lottieView.setInterruptWaitTime(1500);

                if (!lottieView.isAnimating()) {
                    lottieView.playAnimation();
                }
            }
        }

        setRewardListener(new Callback2() {

            @Override
            public void onShow() {
                Holder.register(this);
            }

            @Override
            public void onClose() {
                reportEvent(StringKeys.get(""));
            }
        });

        String page;
        if (isVip) {
            page = StringKeys.get("");
        } else {
            page = StringKeys.get("");
        }
        AnalyticsEvents.sendEvent(StringKeys.get(""), page, null, null, null, null, null, null, null, null, null, null, 4092, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!rewarded) {
            reportEvent(StringKeys.get(""));
        }

        ImagePresenter imagePresenter = presenter;

        if (null != imagePresenter) {
            imagePresenter.release(placement);
        }

        RetryLottieView lottieView = (RetryLottieView) findCachedView(id.lottie_view);
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView = (RetryLottieView) findCachedView(id.lottie_view);

            if (lottieView != null) {
                lottieView.cancelAnimation();
            }
        }


        clearViewCache();
    }

    public final void reportEvent(String obj) {
        String page;
        if (isVip) {
            page = StringKeys.get("");
        } else {
            page = StringKeys.get("");
        }

        AnalyticsEvents.sendFullEvent(StringKeys.get(""), page, null, null, null, null, null, null, null, null, null, null, null, obj, null, null, null, 122876, null);
    }

    public final void showRewardAd() {
        final FragmentActivity act = getActivity();
        if (null == act) {
            return;
        }
        ((PlayerView) findCachedView(id.circle_progress_bar)).startLoading();

        if (null == presenter) {
            presenter = new ImagePresenter();
        }

        presenter.load(act, new ImagePresenter.PresenterCallback() {

            @Override
            public void onSuccess() {
                ((PlayerView) findCachedView(id.circle_progress_bar)).stopLoading();
                dismissAllowingStateLoss();
                Function0<Unit> function0 = callback;
                if (null != function0) {
                    function0.invoke();
                }
                ToastHelper.showSafely(act, R.string.a4p);
            }

            @Override
            public void onFailure() {
                ((PlayerView) findCachedView(id.circle_progress_bar)).stopLoading();
                dismissAllowingStateLoss();
                Function0<Unit> function0 = callback;
                if (null != function0) {
                    function0.invoke();
                }
            }
        });

        ImagePresenter obj = presenter;

        obj.render(placement);
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        try {
            fm.beginTransaction()
                    .add(this, tag)
                    .commitAllowingStateLoss();
        } catch (Exception localException) {
        }
    }

    public final void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    @Override
    public boolean canDismiss() {
        return !((PlayerView) findCachedView(id.circle_progress_bar)).isLoading();
    }

    // Looks a view up by id once and keeps the hit in the cache.
    public View findCachedView(int i) {
        int n = i;

        Map<Integer, View> obj = viewCache;
        View targetView = obj.get(n);

        if ((null == targetView)) {
            View view = getView();
            if (null != view) {
                targetView = view.findViewById(n);
                if (null != targetView) {
                    viewCache.put(n, targetView);
                }
            }
        }

        View findViewById;
        findViewById = targetView;
        return findViewById;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public static final class Companion {
        public EventTracker create() {
            return new EventTracker();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

package app.dialog.image;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import snow.GuideOverlayView;

import app.camera.filter.main.base.BaseDialogFragment;
import app.ads.util.StringKeys;
import app.camera.filter.main.analytics.EventTracker;

public final class GuideDialogFragment extends BaseDialogFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public static final Companion Companion = new Companion();

    static {
        StringKeys.decode("");
    }

    public static final class Companion {
        public final GuideDialogFragment newInstance() {
            return new GuideDialogFragment();
        }
    }

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.g0;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.height = -1;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View guideView = this.inflateView(com.bxxjandroid.cameraaccts.R.layout.iw);
        GuideOverlayView guideOverlayView = (GuideOverlayView) this.findCachedView(R.id.guide_group_view);
        if (guideOverlayView != null) {
            guideOverlayView.setData(CollectionsKt.listOf(new View[]{guideView}));
        }
        guideOverlayView = (GuideOverlayView) this.findCachedView(R.id.guide_group_view);
        if (guideOverlayView != null) {
            guideOverlayView.setCurrentGuideShowListener((Function1)(new Function1() {
                public void shows(int it) {
                        GuideDialogFragment.handleGuideShow(GuideDialogFragment.this, it);
                }

                public Object invoke(Object acceptedObject) {
                    this.shows(((Number) acceptedObject).intValue());
                    return Unit.INSTANCE;
                }
            }));
        }
        guideOverlayView = (GuideOverlayView) this.findCachedView(R.id.guide_group_view);
        if (guideOverlayView != null) {
            guideOverlayView.setCurrentGuideClickListener((Function1)(new Function1() {
                public void clicks(int it) {
                        GuideDialogFragment.handleGuideClick(GuideDialogFragment.this, it);
                }

                public Object invoke(Object acceptedObject) {
                    this.clicks(((Number) acceptedObject).intValue());
                    return Unit.INSTANCE;
                }
            }));
        }
        guideOverlayView = (GuideOverlayView) this.findCachedView(R.id.guide_group_view);
        if (guideOverlayView != null) {
            guideOverlayView.setCurrentGuideHideListener((Function1)(new Function1() {
                public void hides(int it) {
                        GuideDialogFragment.this.dismissAllowingStateLoss();
                }

                public Object invoke(Object acceptedObject) {
                    this.hides(((Number) acceptedObject).intValue());
                    return Unit.INSTANCE;
                }
            }));
        }
        guideOverlayView = (GuideOverlayView) this.findCachedView(R.id.guide_group_view);
        if (guideOverlayView != null) {
            guideOverlayView.showNextGuide();
        }
    }

    public final void trackGuideShow(int step) {
        EventTracker.trackEventWithDefaults(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    public final void trackGuideClick(Integer step) {

        EventTracker.trackEvent(StringKeys.decode(""),
                null, null, null, null, null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
    }

    public static final void handleGuideShow(GuideDialogFragment fragment, int step) {
        fragment.trackGuideShow(step);
    }

    public static final void handleGuideClick(GuideDialogFragment fragment, Integer step) {
        fragment.trackGuideClick(step);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public float getDimAmount() {
        return 0.0F;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public View inflateView(int layoutId) {
        return getLayoutInflater().inflate(layoutId, null, false);
    }

    public View findCachedView(int viewId) {
        Map<Integer, View> viewMap = viewCache;
        View viewCached = viewMap.get(viewId);
        if (viewCached == null) {
            View fragmentView = getView();
            if (fragmentView != null) {
                viewCached = fragmentView.findViewById(viewId);
                if (viewCached != null) {
                    viewMap.put(viewId, viewCached);
                    return viewCached;
                }
            }
            viewCached = null;
        }
        return viewCached;
    }
}
